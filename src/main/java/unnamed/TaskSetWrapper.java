package unnamed;

// 定义最终类TaskSetWrapper，继承自描述任务集合的TaskSetBase类
public final class TaskSetWrapper extends TaskSetBase {

    // 构造函数，接收任务配置和任务项数组作为参数
    public TaskSetWrapper(TaskConfig config, TaskItem[] items) {
        // 调用父类的构造函数，传递任务配置和任务项数组
        super(config, items);
    }
}

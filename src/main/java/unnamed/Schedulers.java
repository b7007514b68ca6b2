/*
 * Reads schedulable work from the WorkDatabase inside one transaction, stamps each spec through
 * updateScheduleTime, and closes the transaction before contacting any scheduler. Schedulers whose
 * hasPendingWork returns true get the combined eligible lists. Schedulers that return false get
 * the list from p(). A scheduler list that is null or empty ends the call before any database
 * access.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.Iterator;
import java.util.List;

/**
 * 一个工具类，用于从数据库中获取任务，并将它们分配给提供的调度器。
 */
public abstract class Schedulers {

    // 一个静态的字符串，作为这个工具类的日志标签
    public static final String TAG = WorkLogger.createTag("Schedulers");

    /**
     * 一个静态方法，用于更新一组任务的计划执行时间
     *
     * @param workSpecDao WorkSpecDao数据库操作类
     * @param clock       时钟对象
     * @param list        包含需要更新计划执行时间的任务列表
     */
    public static void updateScheduleTime(WorkSpecDao workSpecDao, MiscHelper clock, List list) {
        // An empty list skips both the clock read and the loop.
        if (list.size() > 0) {
            clock.getClass();
            // The time comes from System.currentTimeMillis(), not from clock, so every spec in one
            // call gets the same stamp.
            long currentTimeMillis = System.currentTimeMillis();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                WorkSpec workSpec = (WorkSpec) iterator.next();
                workSpecDao.d(currentTimeMillis, workSpec.a);
            }
        }
    }

    /**
     * 一个静态方法，用于调度任务并将它们分配给提供的调度器列表
     *
     * @param workDbConfig RuntimeConfig对象，包含调度时所需的配置信息
     * @param workDatabase WorkDatabase数据库对象，用于从数据库中获取任务
     * @param schedulers   任务调度器列表
     */
    public static void scheduleWorkSpecs(RuntimeConfig workDbConfig, WorkDatabase workDatabase, List schedulers) {
        // 如果任务调度器列表为空，则直接返回
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }
        // 从workDatabase中获取WorkSpecDao对象
        WorkSpecDao workSpecDao = workDatabase.w();

        // 开始事务操作
        workDatabase.b();
        List eligibleWorkForSchedulingWithContentUris;
        List pendingWork;
        try {
            // 获取第一组任务，并更新其计划执行时间
            List allEligibleWorkSpecsForScheduling = workSpecDao.v();

            MiscHelper miscHelper = workDbConfig.retryPolicy;
            updateScheduleTime(workSpecDao, miscHelper, allEligibleWorkSpecsForScheduling);

            // 按配置的数量上限获取第二组任务，并更新其计划执行时间
            int eligibleSize = workDbConfig.maxPending;
            // maxPending is passed as the argument of the second query and is read fresh from the
            // config on each call.
            eligibleWorkForSchedulingWithContentUris = workSpecDao.s(eligibleSize);
            updateScheduleTime(workSpecDao, workDbConfig.retryPolicy, eligibleWorkForSchedulingWithContentUris);

            // 将第一组任务添加到eligibleWorkForSchedulingWithContentUris中
            eligibleWorkForSchedulingWithContentUris.addAll(allEligibleWorkSpecsForScheduling);

            // 获取交给其余调度器的任务列表
            pendingWork = workSpecDao.p();
            // Runs only when every query and update succeeded; f() in the finally block runs
            // either way.
            workDatabase.p();
        } finally {
            // 结束事务操作
            workDatabase.f();
        }

        // This point is reached only after the transaction has closed; if a query threw, the
        // exception propagates and no scheduler is called.
        if (eligibleWorkForSchedulingWithContentUris.size() > 0) {
            // 将eligibleWorkForSchedulingWithContentUris列表转换为数组
            WorkSpec[] eligibleWorkForSchedulingArray = (WorkSpec[]) eligibleWorkForSchedulingWithContentUris.toArray(new WorkSpec[eligibleWorkForSchedulingWithContentUris.size()]);

            // 遍历所有的任务调度器，将任务交给满足条件的调度器
            for (WorkSpecDao2 scheduler : (List<WorkSpecDao2>) schedulers) {
                // Every matching scheduler receives the same array instance.
                if (scheduler.hasPendingWork()) {
                    // 将eligibleWorkForSchedulingArray中的任务分配给调度器
                    scheduler.insertWorkSpecs(eligibleWorkForSchedulingArray);
                }
            }
        }

        if (pendingWork.size() > 0) {
            // 将pendingWork列表转换为数组
            WorkSpec[] pendingWorkArray = (WorkSpec[]) pendingWork.toArray(new WorkSpec[pendingWork.size()]);

            // 遍历所有的任务调度器，将任务交给其余的调度器
            for (WorkSpecDao2 scheduler : (List<WorkSpecDao2>) schedulers) {
                // Each scheduler receives one of the two arrays at most, chosen by its
                // hasPendingWork result in each loop.
                if (!scheduler.hasPendingWork()) {
                    // 将pendingWorkArray中的任务分配给调度器
                    scheduler.insertWorkSpecs(pendingWorkArray);
                }
            }
        }
    }
}

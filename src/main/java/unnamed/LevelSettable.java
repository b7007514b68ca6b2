package unnamed;

/** Model whose integer level can be read and changed. */
public interface LevelSettable {

  void setLevel(int level);

  int getLevel();
}

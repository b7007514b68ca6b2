package unnamed;

public interface ObservableControl extends MediaControlBase {}

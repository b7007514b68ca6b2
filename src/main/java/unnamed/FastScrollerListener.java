/*
 * On every scroll, checks whether the ScrollbarController needs a vertical bar and a horizontal
 * bar. For each bar that is needed, it stores the thumb's centre and length on the controller. The
 * controller state is set to 0 when neither bar is needed, and to 1 when a bar is needed and the
 * state was 0 or 1.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class FastScrollerListener extends RecyclerScrollListener {
    public final ScrollbarController scrollbar;

    public FastScrollerListener(ScrollbarController scrollbarController) {
        this.scrollbar = scrollbarController;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView) {
        int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
        int verticalOffset = recyclerView.computeVerticalScrollOffset();
        ScrollbarController controller = this.scrollbar;
        int minimumRange = controller.minimumRange;
        int verticalRange = controller.recyclerView.computeVerticalScrollRange();
        int height = controller.recyclerViewHeight;
        // A bar is needed only when the content is longer than the view and the view is at least
        // minimumRange long.
        controller.needVerticalScrollbar = verticalRange - height > 0 && height >= minimumRange;
        int horizontalRange = controller.recyclerView.computeHorizontalScrollRange();
        int width = controller.recyclerViewWidth;
        boolean needHorizontal = horizontalRange - width > 0 && width >= minimumRange;
        controller.needHorizontalScrollbar = needHorizontal;
        boolean needVertical = controller.needVerticalScrollbar;
        if (!needVertical && !needHorizontal) {
            if (controller.state != 0) {
                controller.setState(0);
                return;
            }
            return;
        }
        if (needVertical) {
            // The centre maps the view's midpoint onto the track, and the length is the visible
            // fraction of the track. For example, height 1000, range 4000 and offset 1000 give a
            // centre of (500 + 1000) * 1000 / 4000 = 375 and a length of min(1000, 1000000 / 4000)
            // = 250.
            controller.verticalThumbCenterY = (int) (((height / 2.0f) + verticalOffset) * height / verticalRange);
            controller.verticalThumbHeight = Math.min(height, (height * height) / verticalRange);
        }
        if (controller.needHorizontalScrollbar) {
            controller.horizontalThumbCenterX = (int) (((width / 2.0f) + horizontalOffset) * width / horizontalRange);
            controller.horizontalThumbWidth = Math.min(width, (width * width) / horizontalRange);
        }
        int state = controller.state;
        // Any other state is left unchanged here.
        if (state == 0 || state == 1) {
            controller.setState(1);
        }
    }
}

package widgets;

import java.util.List;

/** A view that lists items: it is given them, then redrawn. */
public interface ItemListView {
    void setItems(List items);

    void refresh();
}

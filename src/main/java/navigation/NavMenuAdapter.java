package navigation;

import java.util.ArrayList;
import java.util.List;

import menu.MenuItemEntry;

/** Rows of a navigation menu, rebuilt from its items on update unless suspended. */
public final class NavMenuAdapter {

    public final List<MenuItemEntry> items;
    public final List<MenuItemEntry> rows = new ArrayList<>();
    public boolean updateSuspended;
    public MenuItemEntry checkedItem;

    public NavMenuAdapter(List<MenuItemEntry> items) {
        this.items = items;
    }

    public void update() {
        // While suspended, rows keeps its old contents. Call update again after clearing the flag.
        if (!updateSuspended) {
            rows.clear();
            // rows is a copy at this moment. Later changes to items show only after the next
            // update.
            rows.addAll(items);
        }
    }

    /** Checks item and unchecks the one checked before. */
    public void setCheckedItem(MenuItemEntry item) {
        // Non-checkable items and the one already checked are ignored. A null item returns only
        // when nothing is checked; otherwise it throws.
        if (checkedItem == item || !item.isCheckable()) {
            return;
        }
        if (checkedItem != null) {
            checkedItem.checked = false;
        }
        checkedItem = item;
        item.checked = true;
    }
}

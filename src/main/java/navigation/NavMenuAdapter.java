package navigation;

import java.util.ArrayList;
import java.util.List;

import menu.MenuItemEntry;

/**
 * The rows of a navigation menu: rows are rebuilt from the menu's items on update, unless updates
 * are suspended; checkedItem is the one checked row.
 */
public final class NavMenuAdapter {

    public final List<MenuItemEntry> items;
    public final List<MenuItemEntry> rows = new ArrayList<>();
    public boolean updateSuspended;
    public MenuItemEntry checkedItem;

    public NavMenuAdapter(List<MenuItemEntry> items) {
        this.items = items;
    }

    public void update() {
        if (updateSuspended) {
            return;
        }
        rows.clear();
        rows.addAll(items);
    }

    /** Checks item and unchecks the one checked before; a non-checkable item is ignored. */
    public void setCheckedItem(MenuItemEntry item) {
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

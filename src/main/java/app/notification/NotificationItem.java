/*
 * Immutable title and description for one notification row, with value equality on both fields and
 * a hash code built from the same fields, so equal items hash alike.
 */
package app.notification;

public final class NotificationItem {

    public final String title;
    public final String description;

    public NotificationItem(String title, String description) {
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationItem)) {
            return false;
        }
        NotificationItem other = (NotificationItem) o;

        // Both fields must be non-null, since equals and hashCode call methods on them directly.
        if (!this.title.equals(other.title)) {
            return false;
        }
        return this.description.equals(other.description);
    }

    @Override
    public final int hashCode() {
        // 1641614271 is the fixed icon resource id multiplied by 31
        return this.description.hashCode() + (this.title.hashCode() + 1641614271) * 31;
    }

    @Override
    public final String toString() {
        // The icon value in this text is a fixed literal, not a field.
        return "NotificationItem(icon=2131165281, title=" + this.title + ", description=" + this.description + ")";
    }
}

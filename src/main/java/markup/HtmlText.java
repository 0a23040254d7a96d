package markup;

import android.text.Html;
import android.text.Spanned;

public final class HtmlText {

    public static Spanned fromHtml(String html) {
        // A null input gives an empty Spanned. Legacy mode separates block elements with blank
        // lines.
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}

package links;

import android.content.Context;
import android.net.Uri;

import com.sylavel.api.article.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The hosts whose links the app opens itself, and the rules for links in article HTML: a link to
 * one of the hosts to avoid loses its anchor and keeps its text.
 */
public final class ExternalHosts {

    private static final Pattern ANCHOR = Pattern.compile("<a\\s[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private ExternalHosts() {
    }

    /** The app-link host and the host of the content domain. */
    public static List<String> getHosts(Context context) {
        List<String> hosts = new ArrayList<>();
        hosts.add(context.getString(R.string.app_link_host));
        String contentHost = Uri.parse(context.getString(R.string.base_domain)).getHost();
        if (contentHost != null && !hosts.contains(contentHost)) {
            hosts.add(contentHost);
        }
        return hosts;
    }

    public static String applyHostRules(String html, Context context, List<?> linksToAvoid) {
        if (html == null || linksToAvoid == null || linksToAvoid.isEmpty()) {
            return html;
        }
        Matcher matcher = ANCHOR.matcher(html);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String replacement = matcher.group();
            for (Object avoid : linksToAvoid) {
                if (avoid != null && matcher.group(1).contains(avoid.toString())) {
                    replacement = matcher.group(2);
                    break;
                }
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    public static String applyHostRulesToHtml(String html, Context context) {
        return applyHostRules(html, context, Collections.emptyList());
    }
}

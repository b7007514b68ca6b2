/*
 * Recognizes links on the site's domains, turns free text into an in-app web route, validates
 * plugin-install links, and maps launcher alias names to icon resources. normalizeUrl is the
 * shared gate: it adds https to known bare-host prefixes and keeps only http(s) URLs whose host
 * contains one of two domains. buildWebLink passes the whole input, then each URL LinkParser
 * finds, through that gate. parsePluginInstallRequest checks scheme, host and path on its own,
 * then decodes the query and accepts only an absolute http(s) url parameter. Every method is
 * static, and the only shared state is the constant host set.
 */
package unnamed;

import android.net.Uri;

import com.android.purebilibili.R;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class BilibiliLinks {
    /**
     * Compared for exact equality with the lowercased host, so other subdomains fail; getHost
     * drops any port. Only the http(s) branch of parsePluginInstallRequest reads it.
     */
    public static final Set ALLOWED_HOSTS = Set.of("site.example", "web.site.example", "addons.site.example");

    /**
     * raw must be non-null, as strip would throw. Returns the trimmed, prefixed string with its
     * case kept, not the parsed URI; null means rejected.
     */
    public static final String normalizeUrl(String raw) {
        String value = raw.strip();
        if(value.isBlank()) {
            return null;
        }

        if(value.startsWith("//")) {
            value = "https:" + value;
        }
        else if(value.contains("://")) {
            // Already has a scheme.
        }
        else if(value.regionMatches(true, 0, "b23.tv/", 0, 7)) {
            value = "https://" + value;
        }
        else if(value.regionMatches(true, 0, "www.bilibili.com/", 0, 17)) {
            value = "https://" + value;
        }
        else if(value.regionMatches(true, 0, "m.bilibili.com/", 0, 15)) {
            value = "https://" + value;
        }
        else if(value.regionMatches(true, 0, "bilibili.com/", 0, 13)) {
            value = "https://" + value;
        }
        else {
            return null;
        }

        Object uri;
        try {
            // Syntax errors, such as a space inside the text, yield null instead of propagating.
            uri = new URI(value);
        }
        catch(Throwable error) {
            uri = null;
        }

        URI parsed = (URI)uri;
        if(parsed == null) {
            return null;
        }

        String scheme = parsed.getScheme();
        String schemeLower;
        if(scheme == null) {
            schemeLower = "";
        }
        else {
            schemeLower = scheme.toLowerCase(Locale.ROOT);
            schemeLower.getClass();
        }
        if(!Set.of("http", "https").contains(schemeLower)) {
            return null;
        }

        String host = parsed.getHost();
        String hostLower = host == null ? "" : host.toLowerCase(Locale.ROOT);
        hostLower.getClass();
        // Both domain tests are substring tests; a null host becomes an empty string and fails
        // both.
        boolean isShortLink = hostLower.contains("b23.tv");
        if(!isShortLink && !hostLower.contains("bilibili.com")) {
            return null;
        }
        return value;
    }

    public static final String buildWebLink(String raw) {
        String value = BilibiliLinks.normalizeUrl(raw);
        if(value == null) {
            Iterator iter = LinkParser.extractUrls(raw).iterator();
            do {
                if(!iter.hasNext()) {
                    value = null;
                    break;
                }
                value = BilibiliLinks.normalizeUrl((String)iter.next());
            }
            while(value == null);
        }

        if(value == null) {
            return null;
        }

        return "web?url=" + Uri.encode(value) + "&title=";
    }

    /**
     * Returns null when the link or its url parameter fails any check. A null raw or a malformed %
     * escape in the query throws instead, and that exception is rethrown rather than turned into
     * null.
     */
    public static final PluginInstallDeepLinkRequest parsePluginInstallRequest(String raw) {
        try {
            raw.getClass();
            Object uri;
            try {
                uri = new URI(raw);
            }
            catch(Throwable error) {
                uri = null;
            }

            URI parsed = (URI)uri;
            if(parsed == null) {
                return null;
            }

            String scheme = parsed.getScheme();
            if(scheme == null) {
                return null;
            }
            String schemeLower = scheme.toLowerCase(Locale.ROOT);
            schemeLower.getClass();

            String host = parsed.getHost();
            if(host == null) {
                return null;
            }
            String hostLower = host.toLowerCase(Locale.ROOT);
            hostLower.getClass();

            String path = parsed.getPath();
            String trimmedPath;
            String normalizedPath;
            // Trailing slashes are cut, so /plugins/install/ matches; a null path becomes empty
            // and matches no accepted path.
            if(path == null || (trimmedPath = path.strip()) == null || (normalizedPath = trimmedPath.replaceAll("/+$", "")) == null) {
                normalizedPath = "";
            }

            // Accepts http(s) links on the plugin hosts or the bilipai://plugin/install deep link.
            int hashCode = schemeLower.hashCode();
            boolean matches;
            // The hash only selects a branch; each branch confirms the scheme with equals. Web
            // links also need an allowed host and one of two paths.
            if(hashCode != -109912556) {
                boolean webScheme = hashCode != 3213448 ? hashCode == 99617003 && schemeLower.equals("https") : schemeLower.equals("http");
                matches = webScheme
                        && BilibiliLinks.ALLOWED_HOSTS.contains(hostLower)
                        && Set.of("/plugin/install", "/plugins/install").contains(normalizedPath);
            }
            else {
                matches = schemeLower.equals("bilipai") && hostLower.equals("plugin") && normalizedPath.equals("/install");
            }
            if(!matches) {
                return null;
            }

            String rawQuery = parsed.getRawQuery();
            Map params;
            if(rawQuery == null) {
                params = Map.of();
            }
            else {
                // Limit -1 keeps trailing empty parts; they and other blank parts are skipped, so
                // && or a trailing & is harmless.
                Iterable parts = List.of(rawQuery.split("&", -1));
                ArrayList pairs = new ArrayList<>();
                for(String part : (Iterable<String>)parts) {
                    String[] pair;
                    if(part.isBlank()) {
                        pair = null;
                    }
                    else {
                        // Split at the first '=' only: a=b=c gives key a and value b=c, and a part
                        // without '=' gets an empty value. Both sides are form-decoded as UTF-8,
                        // so + turns into a space.
                        List keyValue = List.of(part.split("=", 2));
                        Charset charset = StandardCharsets.UTF_8;
                        String key = URLDecoder.decode((String)keyValue.get(0), charset.name());
                        String value = URLDecoder.decode((String)(1 < keyValue.size() ? keyValue.get(1) : ""), charset.name());
                        pair = new String[]{key, value};
                    }
                    if(pair != null) {
                        pairs.add(pair);
                    }
                }
                // A repeated key keeps its last value: url=a&url=b yields b.
                params = new java.util.LinkedHashMap<>();
                for(Object entry : pairs) {
                    params.put(((String[])entry)[0], ((String[])entry)[1]);
                }
            }

            String urlParam = (String)params.get("url");
            String trimmedUrl;
            if(urlParam != null) {
                trimmedUrl = urlParam.strip();
            }
            else {
                trimmedUrl = null;
            }
            String url = "";
            if(trimmedUrl != null) {
                url = trimmedUrl;
            }

            if(url.isBlank()) {
                return null;
            }

            Object target;
            try {
                target = new URI(url);
            }
            catch(Throwable error) {
                target = null;
            }

            URI targetUri = (URI)target;
            if(targetUri == null) {
                return null;
            }

            String targetScheme = targetUri.getScheme();
            String targetSchemeLower;
            if(targetScheme != null) {
                targetSchemeLower = targetScheme.toLowerCase(Locale.ROOT);
                targetSchemeLower.getClass();
            }
            else {
                targetSchemeLower = null;
            }

            if(targetSchemeLower != null && List.of("http", "https").contains(targetSchemeLower)) {
                String targetHost = targetUri.getHost();
                if(targetHost != null && !targetHost.isBlank()) {
                    return new PluginInstallDeepLinkRequest(url);
                }
            }

            return null;
        }
        catch(Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public static final int iconForActivityAlias(String activityAlias) {
        // Keeps only the text after the last dot, so qualified and simple names both work; a name
        // with no dot is used whole.
        String name = activityAlias == null ? null : activityAlias.substring(activityAlias.lastIndexOf('.') + 1);
        int iconRes = 0;
        // Null or unlisted names return 0. NoIcon and Splash aliases share their base alias's
        // icon, and the first group maps many themed aliases to the 3D icon.
        if(name != null) {
            switch(name) {
                case "MainActivityAlias3DNoIcon": 
                case "MainActivityAliasFlat": 
                case "MainActivityAliasFlatNoIcon": 
                case "MainActivityAliasAnime": 
                case "MainActivityAliasAnimeNoIcon": 
                case "MainActivityAliasHeadphone": 
                case "MainActivityAliasHeadphoneNoIcon": 
                case "MainActivityAliasDark": 
                case "MainActivityAliasDarkNoIcon": 
                case "MainActivityAliasTelegramBlue": 
                case "MainActivityAliasTelegramBlueNoIcon": 
                case "MainActivityAliasYuki": 
                case "MainActivityAliasYukiNoIcon": 
                case "MainActivitySplashIcon3D": 
                case "MainActivityAlias3D": 
                case "MainActivityAlias3DLauncher": {
                    iconRes = R.mipmap.ic_launcher_3d;
                    break;
                }
                case "MainActivityAliasBiliPai": 
                case "MainActivityAliasBiliPaiNoIcon": 
                case "MainActivitySplashBiliPai": {
                    iconRes = R.mipmap.ic_launcher_bilipai;
                    break;
                }
                case "MainActivityAliasBiliPaiPink": 
                case "MainActivityAliasBiliPaiPinkNoIcon": 
                case "MainActivitySplashBiliPaiPink": {
                    iconRes = R.mipmap.ic_launcher_bilipai_pink;
                    break;
                }
                case "MainActivityAliasBiliPaiMonet": 
                case "MainActivityAliasBiliPaiMonetNoIcon": 
                case "MainActivitySplashBiliPaiMonet": {
                    iconRes = R.mipmap.ic_launcher_bilipai_monet;
                    break;
                }
                case "MainActivityAliasBiliPaiWhite": 
                case "MainActivityAliasBiliPaiWhiteNoIcon": 
                case "MainActivitySplashBiliPaiWhite": {
                    iconRes = R.mipmap.ic_launcher_bilipai_white;
                    break;
                }
                default: {
                    iconRes = 0;
                    break;
                }
            }
        }

        return iconRes;
    }

    // Rethrows checked exceptions from URLDecoder without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, and
        // the erased cast rethrows the original object. The return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}

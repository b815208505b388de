package se.dalvedor.jsimagefinder.lib;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interprets json strings from Google search requests.
 * Extracts all values necessary to display image in the grid.
 *
 * Need to display: Title, Preview, Image
 */
public final class GoogleImageResult extends ImageItem{
    final GoogleImageSource parent;

    public GoogleImageResult(GoogleImageSource googleImageSource, SearchTask task) {
        super(task);
        parent = googleImageSource;
    }

    /**
     * Reads the json block embedded in one search result
     * @param data html fragment of a single result
     * @return true if a json block was found
     */
    public final Boolean parseResult(String data) {
        // Greedy: takes from the first '{' to the last '}' on a line, so nested objects stay
        // whole.
        final Pattern valuePattern = Pattern.compile("(\\{.*\\})");
        Matcher matcher = valuePattern.matcher(data);
        if(matcher.find()) {
            String dataString = matcher.group(1);
            try {
                JSONObject json = new JSONObject(dataString);
                // Short keys of the embedded object. A missing key throws and ends parsing, with
                // fields set so far kept.
                name = json.getString("ou");
                imageUrl = json.getString("ru");
                path = json.getString("tu");
                query = json.getString("pt");
                previewUrl = json.getString("isu");//displayed url
                width = json.getInt("ow");
                height = json.getInt("oh");
                thumbUrl = width + "x" + height;
                author = "https://www.google.com" + json.getString("rid");//referencing id
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
                return true;
            }
        }
        // No embedded object in the fragment, so the caller does not add this item.
        return false;
    }
}

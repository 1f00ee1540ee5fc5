// Stand-in for Minecraft 1.20.1.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

/** Reads a member of a JSON object, failing with its name when it is missing or of another kind. */
public class GsonHelper {
    public static JsonObject m_13930_(JsonObject json, String member) {
        JsonElement element = get(json, member);
        if (!element.isJsonObject()) throw new JsonSyntaxException("Expected " + member + " to be an object");
        return element.getAsJsonObject();
    }

    public static JsonArray m_13933_(JsonObject json, String member) {
        JsonElement element = get(json, member);
        if (!element.isJsonArray()) throw new JsonSyntaxException("Expected " + member + " to be an array");
        return element.getAsJsonArray();
    }

    public static String getAsString(JsonObject json, String member) {
        JsonElement element = get(json, member);
        if (!element.isJsonPrimitive()) throw new JsonSyntaxException("Expected " + member + " to be a string");
        return element.getAsString();
    }

    private static JsonElement get(JsonObject json, String member) {
        if (!json.has(member)) throw new JsonSyntaxException("Missing " + member);
        return json.get(member);
    }
}

// Stand-in for the server.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonParser;

/** A chat text. */
public class IChatBaseComponent {
	final String text;

	IChatBaseComponent(String text) { this.text = text; }

	public static class ChatSerializer {
		/** Reads the "text" of a JSON chat component. */
		public static IChatBaseComponent a(String json) {
			return new IChatBaseComponent(JsonParser.parseString(json).getAsJsonObject().get("text").getAsString());
		}
	}
}

// Stand-in for a chat component.
package net.minecraft.server.v1_8_R3;

public interface IChatBaseComponent {
	class ChatSerializer {
		/**
		 * Keeps the JSON unparsed, unlike the server.
		 */
		public static IChatBaseComponent a(String json) {
			return new IChatBaseComponent() {
				@Override
				public String toString() { return json; }
			};
		}
	}
}

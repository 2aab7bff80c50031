package androidx.fragment;

public final class R {
	public static abstract class id {
		public static int fragment_container_view_tag;
		public static int special_effects_controller_view_tag;
		public static int visible_removing_fragment_view_tag;

		public id() {
		}

		static {
			// Non-final fields keep these ids from being inlined into callers' compiled code.
			fragment_container_view_tag = 2131296436;
			special_effects_controller_view_tag = 2131296612;
			visible_removing_fragment_view_tag = 2131296693;
		}
	}
}

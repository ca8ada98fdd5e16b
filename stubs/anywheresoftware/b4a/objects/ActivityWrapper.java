// Stand-in for the dialect's runtime library (anywheresoftware.b4a), which no registry serves.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

/** The activity's root layout. */
public class ActivityWrapper extends ViewWrapper<BALayout> {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	/**
	 * Inflates res/layout/<name>.xml into the activity, binds each view tagged with a name to the
	 * activity's field _<name> and to the subs of its events, then runs the layout's designer script.
	 */
	public void LoadLayout(String layoutName, BA ba) throws Exception {
		int first = getObject().getChildCount();
		LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(layoutName, "layout", ba.packageName), getObject(), true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < getObject().getChildCount(); i++)
			bind(getObject().getChildAt(i), ba, views);
		Class.forName(ba.packageName + ".designerscripts.LS_" + layoutName)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, getWidth(), getHeight(), Common.Density);
	}

	@SuppressWarnings("unchecked")
	private static void bind(View view, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		if (view.getTag() instanceof String) {
			String name = (String) view.getTag();
			ViewWrapper<View> vw;
			try {
				vw = (ViewWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity);
			} catch (NoSuchFieldException e) {
				vw = new ViewWrapper<View>();
			}
			vw.setObject(view);
			view.setId(++lastId);
			vw.bindEvents(ba, name);
			views.put(name, new ViewWrapperAndAnchor(vw));
		}
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(((ViewGroup) view).getChildAt(i), ba, views);
	}

	public void Finish() {
		ba.activity.finish();
	}
}

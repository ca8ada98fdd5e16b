// Stand-in for the dialect's runtime library (anywheresoftware.b4a), which no registry serves.
package anywheresoftware.b4a;

/** Wraps one Android object, which getObject hands back to the generated code. */
public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}
}

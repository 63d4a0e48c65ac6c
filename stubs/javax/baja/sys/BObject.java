// Stand-in for the framework's root object: its type, and itself as a component.
package javax.baja.sys;

public abstract class BObject {
  public Type getType() { return Sys.loadType(getClass()); }

  public BComponent asComponent() { return (BComponent) this; }
}

// Stand-in for the framework's service: a component that a station registers under its service types.
package javax.baja.sys;

public abstract class BAbstractService extends BComponent {
  public abstract Type[] getServiceTypes();
}

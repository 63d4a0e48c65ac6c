// Stand-in for the framework's nav root: fired nav events are printed.
package javax.baja.nav;

public final class BNavRoot {
  public static final BNavRoot INSTANCE = new BNavRoot();

  public void fireNavEvent(NavEvent event) { System.out.println(event); }
}

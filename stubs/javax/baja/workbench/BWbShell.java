// Stand-in for the workbench window: the object that its view is on, and hyperlinks, which are printed.
package javax.baja.workbench;

import javax.baja.naming.OrdTarget;
import javax.baja.sys.BObject;
import javax.baja.ui.HyperlinkInfo;

public class BWbShell {
  private final OrdTarget target;

  public BWbShell(BObject target) { this.target = new OrdTarget(target); }

  public OrdTarget getActiveOrdTarget() { return target; }

  /**
   * Only prints; the real shell opens the ord.
   */
  public void hyperlink(HyperlinkInfo info) { System.out.println("hyperlink " + info.ord); }
}

// Stand-in for the workbench's hyperlink request: the ord to go to.
package javax.baja.ui;

import javax.baja.naming.BOrd;
import javax.baja.ui.event.BMouseEvent;

public final class HyperlinkInfo {
  public final BOrd ord;

  public HyperlinkInfo(BOrd ord, BMouseEvent event) { this.ord = ord; }
}

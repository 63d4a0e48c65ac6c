// Stand-in for the workbench's manager table: the rows that a model shows.
package javax.baja.workbench.mgr;

import javax.baja.sys.BComponent;

public class BMgrTable {
  private final MgrModel model;

  public BMgrTable(MgrModel model) { this.model = model; }

  public BComponent getComponentAt(int row) {
    BComponent[] rows = model.getRows();
    return row >= 0 && row < rows.length ? rows[row] : null;
  }
}

// Stand-in for the workbench's edit row: a row's cells as its columns load them, saved back by the editable ones.
package javax.baja.workbench.mgr;

import javax.baja.sys.BComponent;
import javax.baja.sys.BValue;

public final class MgrEditRow {
  private final BComponent target;
  private final MgrColumn[] columns;
  private final BValue[] cells;

  public MgrEditRow(BComponent target, MgrModel model) {
    this.target = target;
    columns = model.getColumns();
    cells = new BValue[columns.length];
    for (int i = 0; i < columns.length; ++i) cells[i] = columns[i].load(this);
  }

  public BComponent getTarget() { return target; }

  public BValue getCell(int col) { return cells[col]; }

  public void setCell(int col, BValue value) { cells[col] = value; }

  public void save() {
    for (int i = 0; i < columns.length; ++i)
      if ((columns[i].flags & MgrColumn.EDITABLE) != 0) columns[i].save(this, cells[i], null);
  }
}

// Stand-in for the workbench's manager model: the table of a manager's current value.
package javax.baja.workbench.mgr;

import java.util.Arrays;
import javax.baja.sys.BComponent;
import javax.baja.sys.Type;
import javax.baja.util.Array;

public abstract class MgrModel {
  private final BAbstractManager manager;
  private MgrColumn[] columns;

  protected MgrModel(BAbstractManager manager) { this.manager = manager; }

  protected abstract String makeTableTitle();

  protected abstract MgrColumn[] makeColumns();

  public abstract Type[] getIncludeTypes();

  public abstract MgrTypeInfo[] getNewTypes();

  public BComponent newInstance(MgrTypeInfo type) throws Exception { return type.newInstance(); }

  public boolean accept(BComponent c) { return true; }

  public MgrColumn[] getColumns() {
    if (columns == null) {
      columns = makeColumns();
      for (MgrColumn c : columns) c.manager = manager;
    }
    return columns;
  }

  public BComponent[] getRows() {
    Array rows = new Array(BComponent.class);
    for (BComponent c : manager.getCurrentValue().asComponent().getChildren(BComponent.class))
      if (Arrays.stream(getIncludeTypes()).anyMatch(t -> c.getType().is(t)) && accept(c)) rows.add(c);
    return (BComponent[]) rows.trim();
  }
}

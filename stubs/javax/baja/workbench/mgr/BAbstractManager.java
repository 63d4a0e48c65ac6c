// Stand-in for the workbench's manager view: a model and a controller over the object that its shell is on.
package javax.baja.workbench.mgr;

import static java.util.stream.Collectors.joining;

import java.util.Arrays;
import javax.baja.sys.BComponent;
import javax.baja.sys.BObject;
import javax.baja.ui.BWidget;
import javax.baja.workbench.BWbShell;

public abstract class BAbstractManager extends BWidget {
  private BWbShell shell;
  private MgrModel model;
  private MgrController controller;

  /**
   * In this stub, opening only prints the table title, column names, each row's cells and the New
   * type names to standard output; the framework's manager draws them in a workbench table
   * instead.
   */
  public void open(BWbShell shell) {
    this.shell = shell;
    MgrColumn[] columns = getModel().getColumns();
    System.out.println("== " + model.makeTableTitle());
    System.out.println(Arrays.stream(columns).map(c -> c.name).collect(joining(" | ")));
    for (BComponent row : model.getRows())
      System.out.println(Arrays.stream(columns).map(c -> c.toDisplayString(row, c.get(row), null)).collect(joining(" | ")));
    System.out.println("New: " + Arrays.stream(model.getNewTypes()).map(MgrTypeInfo::getDisplayName).collect(joining(", ")));
  }

  public BObject getCurrentValue() { return shell.getActiveOrdTarget().get(); }

  public BWbShell getWbShell() { return shell; }

  public MgrModel getModel() {
    if (model == null) model = makeModel();
    return model;
  }

  public MgrController getController() {
    if (controller == null) controller = makeController();
    return controller;
  }

  protected abstract MgrModel makeModel();

  protected MgrController makeController() { return new MgrController(this); }
}

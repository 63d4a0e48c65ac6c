// Stand-in for the workbench's editor widget: loaded with a value and saved back to one.
package javax.baja.workbench;

import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.ui.BWidget;

public abstract class BWbEditor extends BWidget {
  public void loadValue(BObject value) { doLoadValue(value, null); }

  public BObject saveValue() throws Exception { return doSaveValue(null, null); }

  protected abstract void doLoadValue(BObject value, Context cx);

  protected abstract BObject doSaveValue(BObject value, Context cx) throws Exception;
}

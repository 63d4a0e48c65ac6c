// Stand-in for the workbench's manager column: reads and shows a row's cell, loads and saves it in an edit.
package javax.baja.workbench.mgr;

import javax.baja.sys.BComplex;
import javax.baja.sys.BObject;
import javax.baja.sys.BValue;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.workbench.BWbEditor;

public class MgrColumn {
  public static final int EDITABLE = 1;

  final String name;
  final int flags;
  BAbstractManager manager;

  public MgrColumn(String name) { this(name, 0); }

  public MgrColumn(String name, int flags) {
    this.name = name;
    this.flags = flags;
  }

  public BAbstractManager getManager() { return manager; }

  public Object get(Object row) { return null; }

  public String toDisplayString(Object row, Object value, Context cx) { return value == null ? "" : value.toString(); }

  public BValue load(MgrEditRow row) { return null; }

  public void save(MgrEditRow row, BValue value, Context cx) {}

  /**
   * toEditor hands back the editor it is given and fromEditor does nothing here, so edits reach a
   * row only through MgrEditRow cells and save; the framework's columns build and read real
   * editors.
   */
  public BWbEditor toEditor(MgrEditRow[] rows, int col, BWbEditor editor) { return editor; }

  public void fromEditor(MgrEditRow[] rows, int col, BWbEditor editor) throws Exception {}

  public static class Name extends MgrColumn {
    public Name() { super("Name"); }

    public Object get(Object row) { return ((BComplex) row).getDisplayName(null); }
  }

  public static class Type extends MgrColumn {
    public Type(int flags) { super("Type", flags); }

    public Object get(Object row) { return ((BObject) row).getType().getDisplayName(null); }
  }

  public static class Prop extends MgrColumn {
    private final Property prop;

    public Prop(Property prop) { this(prop, 0); }

    public Prop(Property prop, int flags) { this(prop.getName(), prop, flags); }

    public Prop(String name, Property prop, int flags) {
      super(name, flags);
      this.prop = prop;
    }

    public Object get(Object row) { return ((BComplex) row).get(prop); }

    public BValue load(MgrEditRow row) { return row.getTarget().get(prop); }

    public void save(MgrEditRow row, BValue value, Context cx) { row.getTarget().set(prop, value, cx); }
  }
}

// Stand-in for the framework's slot tree: static properties from the class's fields, dynamic ones from add().
package javax.baja.sys;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.baja.naming.SlotPath;

public abstract class BComplex extends BValue {
  private final Map<String, Property> props = new LinkedHashMap<>();
  private final Map<Property, BValue> values = new HashMap<>();
  private BComplex parent;
  private String name;
  private boolean running;

  protected BComplex() {
    for (Property p : getType().props) {
      props.put(p.name, p);
      put(p, p.def.newCopy());
    }
  }

  public static Property newProperty(int flags, BValue def, BFacets facets) { return new Property(null, flags, def, facets); }

  public static Property newProperty(int flags, double def, BFacets facets) { return newProperty(flags, BDouble.make(def), facets); }

  public static Property newProperty(int flags, boolean def, BFacets facets) { return newProperty(flags, BBoolean.make(def), facets); }

  public String getName() { return name; }

  public String getDisplayName(Context cx) { return SlotPath.unescape(name); }

  public BComplex getParent() { return parent; }

  public Property getProperty(String name) { return props.get(name); }

  public SlotCursor getProperties() { return new SlotCursor(props.values().iterator()); }

  public BValue get(Property p) { return values.get(p); }

  public BValue get(String name) { return get(getProperty(name)); }

  public double getDouble(Property p) { return ((BDouble) get(p)).getDouble(); }

  public boolean getBoolean(Property p) { return ((BBoolean) get(p)).getBoolean(); }

  public String getString(Property p) { return ((BString) get(p)).getString(); }

  public void set(Property p, BValue v, Context cx) {
    put(p, v);
    if (running) changed(p, cx);
  }

  public void set(String name, BValue v) { set(getProperty(name), v, null); }

  public void setDouble(Property p, double v, Context cx) { set(p, BDouble.make(v), cx); }

  public void setBoolean(Property p, boolean v, Context cx) { set(p, BBoolean.make(v), cx); }

  public void setString(Property p, String v, Context cx) { set(p, BString.make(v), cx); }

  public Property add(String name, BValue v) { return add(name, v, 0); }

  /**
   * Unlike Niagara, which throws when the name is already a slot, this stub silently replaces that
   * slot and fires no added callback.
   */
  public Property add(String name, BValue v, int flags) {
    Property p = new Property(name, flags, v, null);
    props.put(name, p);
    put(p, v);
    return p;
  }

  public void started() {}

  public void changed(Property p, Context cx) {}

  public BValue newCopy() {
    BComplex copy = (BComplex) getType().getInstance();
    for (Property p : props.values()) {
      if (copy.getProperty(p.name) == null) copy.add(p.name, get(p).newCopy(), p.flags);
      else copy.put(p, get(p).newCopy());
    }
    return copy;
  }

  public BValue newCopy(CopyHints hints) { return newCopy(); }

  private void put(Property p, BValue v) {
    values.put(p, v);
    if (v instanceof BComplex) {
      BComplex child = (BComplex) v;
      child.parent = this;
      child.name = p.name;
      if (running) child.start();
    }
  }

  void start() {
    running = true;
    started();
    for (Property p : props.values())
      if (get(p) instanceof BComplex) ((BComplex) get(p)).start();
  }
}

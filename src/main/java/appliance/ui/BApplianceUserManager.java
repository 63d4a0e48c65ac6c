/*
 * Workbench manager view that lists the station's users, apart from admin and guest, with name,
 * password and role columns. New users and role changes draw on prototype users stored under the
 * user service's protos folder. getProtos fetches those prototypes, and copyFromProto copies a
 * prototype's properties onto a user. newInstance uses the first prototype for a new user, and
 * RoleColumn.save reapplies the matching prototype whenever a user's role is edited.
 */
package appliance.ui;

import javax.baja.naming.BOrd;
import javax.baja.naming.SlotPath;
import javax.baja.sys.BComplex;
import javax.baja.sys.BComponent;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.BValue;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.SlotCursor;
import javax.baja.sys.Sys;
import javax.baja.user.BUser;
import javax.baja.workbench.BWbEditor;
import javax.baja.workbench.mgr.BAbstractManager;
import javax.baja.workbench.mgr.MgrColumn;
import javax.baja.workbench.mgr.MgrEditRow;
import javax.baja.workbench.mgr.MgrModel;
import javax.baja.workbench.mgr.MgrTypeInfo;

/**
 * BApplianceUserManager
 *
 */
public class BApplianceUserManager
  extends BAbstractManager
{
////////////////////////////////////////////////////////////////
// Constants
////////////////////////////////////////////////////////////////

  /*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  /*+ ------------ END BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// Fields
////////////////////////////////////////////////////////////////

  public static final javax.baja.sys.Type TYPE = Sys.loadType(BApplianceUserManager.class);

////////////////////////////////////////////////////////////////
// overrides
////////////////////////////////////////////////////////////////

  public javax.baja.sys.Type getType()
  {
    return TYPE;
  }

  protected MgrModel makeModel()
  {
    return new Model(this);
  }

////////////////////////////////////////////////////////////////
// protos
////////////////////////////////////////////////////////////////

  public static BUser[] getProtos(BObject user)
  {
    // The station ord is resolved against the given object, so it must belong to a session that
    // can reach the station's user service; every BUser child of the protos folder is returned.
    BComponent protos = BOrd.make("station:|slot:/Services/UserService/protos").get(user).asComponent();
    return (BUser[]) protos.getChildren(BUser.class);
  }

  public static BUser copyFromProto(BUser newUser, BUser proto)
  {
    // Copies every property except name and password. A property the user lacks is added as a
    // dynamic slot, and an existing one is overwritten, each with a fresh copy so the user never
    // shares values with the prototype.
    for(SlotCursor c=proto.getProperties(); c.next();)
    {
      String name = c.property().getName();
      if (name.equals("name")) continue;
      if (name.equals("password")) continue;

      BValue v = proto.get(name).newCopy();
      if (newUser.getProperty(name)==null)
        newUser.add(name, v);
      else
        newUser.set(name, v);
    }
    return newUser;
  }

////////////////////////////////////////////////////////////////
// Model
////////////////////////////////////////////////////////////////

  class Model
    extends MgrModel
  {
    Model(BApplianceUserManager manager) { super(manager); }

    protected String makeTableTitle() { return "User Manager"; }

    protected MgrColumn[] makeColumns()
    {
      return new MgrColumn[]
      {
        new MgrColumn.Name(),
        new MgrColumn.Prop(BUser.password, 3),
        new RoleColumn(),
      };
    }

    /**
     * Subscribes two levels deep so the dynamic role slot on each user stays live in the table.
     */
    public int getSubscribeDepth() { return 2; }

    public javax.baja.sys.Type[] getIncludeTypes()
    {
      return new javax.baja.sys.Type[] { BUser.TYPE };
    }

    public MgrTypeInfo[] getNewTypes()
    {
      return new MgrTypeInfo[]
      {
        MgrTypeInfo.make(new BUser()),
      };
    }

    public BComponent newInstance(MgrTypeInfo typeInfo)
      throws Exception
    {
      BUser[] protos = getProtos(manager.getWbShell().getActiveOrdTarget().get());

      BUser user = (BUser)typeInfo.newInstance();
      // A new user takes its role from the first prototype's name and inherits that prototype's
      // properties. If the protos folder holds no users, protos[0] throws an
      // ArrayIndexOutOfBoundsException and no user is created.
      user.add("role", BString.make(protos[0].getName()), 1);
      return copyFromProto(user, protos[0]);
    }

    public boolean accept(BComponent x)
    {
      // Hides the built-in admin and guest accounts so they cannot be edited from this view.
      if (x.getName().equals("admin")) return false;
      if (x.getName().equals("guest")) return false;
      return true;
    }

    final BApplianceUserManager manager = BApplianceUserManager.this;
  }

////////////////////////////////////////////////////////////////
// RoleColumn
////////////////////////////////////////////////////////////////

  class RoleColumn
    extends MgrColumn
  {
    RoleColumn()
    {
      super("Role", EDITABLE);
    }

    public Object get(Object row)
    {
      return ((BComplex)row).get("role");
    }

    /**
     * Returns a copy so edits in the dialog do not change the live role until save.
     */
    public BValue load(MgrEditRow row)
    {
      return ((BComplex)row.getTarget()).get("role").newCopy();
    }

    public void save(MgrEditRow row, BValue cellValue, Context cx)
    {
      BComponent target = row.getTarget();
      Property prop = target.getProperty("role");
      // Returns early when the role is unchanged, so a plain save does not overwrite a user's
      // customised properties with the prototype's values again.
      if (target.get(prop).equivalent(cellValue)) return;
      target.set(prop, cellValue.newCopy(), cx);

      // reapply the matching role prototype's properties
      String role = ((BString)cellValue).getString();
      // Prototype slot names are unescaped before the comparison, so a role of "Site Manager"
      // matches a prototype slot named "Site$20Manager". Each prototype whose name matches is
      // copied onto the user.
      BUser[] protos = getProtos(manager.getWbShell().getActiveOrdTarget().get());
      for(int i=0; i<protos.length; ++i)
        if (role.equals(SlotPath.unescape(protos[i].getName())))
          copyFromProto((BUser)target, protos[i]);
    }

    public BWbEditor toEditor(MgrEditRow[] rows, int col, BWbEditor editor)
    {
      // Reuses the existing editor when one is supplied; only the first selected row's value seeds
      // it.
      if (editor==null) editor = new BUserRoleFE();
      editor.loadValue(rows[0].getCell(col));
      return editor;
    }

    public void fromEditor(MgrEditRow[] rows, int col, BWbEditor editor)
      throws Exception
    {
      // Writes the single edited value into every selected row, so a multi-row edit gives all of
      // them the same role.
      BValue v = (BValue)editor.saveValue();
      for(int i=0; i<rows.length; ++i)
        rows[i].setCell(col, v);
    }

    final BApplianceUserManager manager = BApplianceUserManager.this;
  }

}

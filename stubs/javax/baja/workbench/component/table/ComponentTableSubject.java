// Stand-in for the workbench's selection in a component table.
package javax.baja.workbench.component.table;

public class ComponentTableSubject {
}

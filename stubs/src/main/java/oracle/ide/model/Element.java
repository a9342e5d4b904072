// Stand-in for the host IDE's element: anything that can be shown or selected.
package oracle.ide.model;

public interface Element
{
}

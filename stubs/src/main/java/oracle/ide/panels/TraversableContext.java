// Stand-in for the host IDE's wizard or dialog page context.
package oracle.ide.panels;

public class TraversableContext
{
}

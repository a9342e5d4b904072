package oracle.adfdt.controller.jsf2.diagram.editor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import oracle.adfdt.controller.common.diagram.editor.DiagramEditor;
import oracle.ide.model.Node;

/**
 * Main editor for the JSF Page-Flow diagrams.
 */
public class JsfDiagramEditor extends DiagramEditor {
  /**
   * Constructor.
   */
  public JsfDiagramEditor() {
    super(new JsfDiagram());
  }
  
  /**
   * Returns the JSF diagram associated with this editor.
   * @return diagram object specific to this editor.
   */
  protected final JsfDiagram getJsfDiagram() {
    return (JsfDiagram)getDiagram();
  }

  /**
   * Handles nodes that are dependent on the state of the editor.
   * The parent gives us the nodes to which we are associated
   * and then we add the diagram node.
   *
   * @return an array of nodes on which this editor depends.
   */
  @Override
  public Node[] getDependentNodes() {
    // The set drops the diagram node if the parent already lists it, and it does not keep the
    // parent's order. Before open or after close the diagram node is null, and the null is
    // included in the result.
    Set<Node> nodes = new HashSet<Node>(Arrays.asList(super.getDependentNodes()));
    nodes.add(getJsfDiagram().getDiagramNode());
    return nodes.toArray(new Node[nodes.size()]);
  }
}

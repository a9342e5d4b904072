package oracle.adfdt.controller.jsf2.diagram.model;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.renderer.IlvRendererUtil;

import java.net.URL;
import java.util.Enumeration;

import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.adfdt.controller.common.diagram.model.DiagramUtils;
import oracle.adfdt.controller.common.diagram.model.NoteNode;
import oracle.adfdt.controller.jsf2.diagram.controller.JsfDiagramActions;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.J2eeSettings;

/**
 * Represents a view within a JSF navigation diagram.
 * A view within the diagram corresponds to the page file
 * named by its jspName property.
 */
public class PageNode extends DiagramNode
{
    /**
     * No-args constructor.
     */
    PageNode()
    {
      // Stores the wildcard property explicitly as "false". Passing false leaves the realized flag
      // untouched, so a new node starts out neither wildcard nor realized.
      super(TAG);
        
      // Initialize the wildcard property
      setWildcard(false);
    }
    
    /**
    *  The method is used to get all property names of this node from super class,
    *  and adds the additional property names defined by this node to it.
    * 
    *  @return String[]
    *  Returns the property names supported by this node
    */
    public String[] getPropertyNames()
    {
        String[] superPropertyNames = super.getPropertyNames();
     
        // Adds jspName and wildcard to whatever names the base class reports.
        return DiagramUtils.concatenatePropertyNames(superPropertyNames,ADDITIONAL_PROPERTY_NAMES);
    }

   /**
    * Creates a new instance of PageNode.
    * 
    * @return DiagramNode
    * Returns a new DiagramNode instance.
    */
   public DiagramNode createFromPrototype()
   {
      // The prototype yields a node in default state: no jspName, not wildcard, not realized. No
      // property values are carried over.
      return new PageNode();
   }
   
    /**
    * The method is called to get the default IDE Action, which will be 
    * invoked when user double click on this node.
    * 
    * @return IdeAction
    * Returns the IDE Action associated to the node.
    *
    */
    public IdeAction getDefaultAction()
    {
        // The realized flag reflects the last refreshRealizedProperty call. A double-click opens
        // an existing page, or otherwise offers to create it.
        if( isRealized() )
        {
            return JsfDiagramActions.ACTION_GO_TO_PAGE;
        }
        else
        {
            return JsfDiagramActions.ACTION_CREATE_REFERENT_PAGE;
        }
    }
    
   /**
    * Refresh the realized property of current node. We also update the 
    * realized pseudo class since it is used for the styling.
    * 
    * @param IlvSDMEngine diagramEngine
    * Represents the diagram engine that owns the specified model component.
    */
   public void refreshRealizedProperty(IlvSDMEngine diagramEngine)
   {
      if ( isWildcard() )
      {
         // Wildcard nodes should not be displayed as realized.
         diagramEngine.removePseudoClass(this, REALIZED_PSEUDO_CLASS);
         setRealized(false);
         IlvRendererUtil.customize(diagramEngine, this, diagramEngine.getPseudoClasses(this), true);
      }
      else
      {
         // With no active project nothing changes, so the realized flag and styling keep their
         // previous values.
         Project project = Ide.getActiveProject();

         if (project != null)
         {
            // First, refresh realized attribute
            J2eeSettings j2eeSettings = 
                J2eeSettings.getInstance(project);
            
            URL htmlRootDirectory = j2eeSettings.getHtmlRootDirectory();
            
            String jspName = getJspName();
            
            // Update the realized pseudo class
            if( htmlRootDirectory != null && jspName != null )
            {
                // The page is resolved against the project's HTML root. Only an existing regular
                // file counts as realized; a directory with the page's name does not.
                URL pageAsUrl = URLFactory.newURL(htmlRootDirectory,jspName);
            
                if( URLFileSystem.exists(pageAsUrl) 
                    && !URLFileSystem.isDirectory(pageAsUrl) )
                {
                    // The pseudo class and the realized flag are updated together, so the styling
                    // always matches isRealized().
                    diagramEngine.addPseudoClass(this, REALIZED_PSEUDO_CLASS);
                    setRealized(true);
                }
                else
                {
                    diagramEngine.removePseudoClass(this, REALIZED_PSEUDO_CLASS);
                    setRealized(false);
                }
                
                // Re-establish the proper visualization for page nodes
                // based on whether page is non/realized and
                // whether it is wildcard or not
                String[] pseudoClasses = diagramEngine.getPseudoClasses(this);
                // Styles are re-applied because adding or removing a pseudo class alone does not
                // restyle the node.
                IlvRendererUtil.customize( diagramEngine,
                                           this,
                                           pseudoClasses,
                                           true);
            }
            
         }
      }
   }
   
    
    
    /**
    * Determine if the model allows a link with the given link tag
    * and destination can be added from this node. 
    * 
    * @param String linkTag
    * Represents the link tag.
    * 
    * @param Object destination
    * The destination model element, can be null, which means API's caller cares only
    * about whether this node can be used as the origin of the link with the specified tag.
    * 
    * @return boolean
    * Returns <code>true</code> if this node can be the origin of a link; <code>false</code> otherwise.
    */
    public boolean acceptAsLinkOrigin( String linkTag,
                                       Object destination )
    {
        if( "NavigationCase".equals(linkTag) )
        {
            // Allow navigation case links to be drawn even
            // if this is a wildcard node.
            return true;
        }
        else if( "attachment".equals(linkTag) )
        {
            // Attachments may only link to notes. A null destination means the caller is asking
            // only whether this node may start such a link.
            if( destination == null || destination instanceof NoteNode )
            {
                return true;
            }
        }
        
        // Any other tag, or an attachment to a non-note, is decided by the base class.
        return super.acceptAsLinkOrigin(linkTag,destination);
    }

    /**
    * Returns true if this node can be the destination of a link with the 
    * linkTag and source. source can be null.
    * 
    * @param String linkTag
    * Represents the link tag.
    * 
    * @param Object source
    * The source model element, can be null, which means API's caller cares only
    * about whether this node can be used as the destination of the link with the specified tag.
    * 
    * @return boolean
    * Returns <code>true</code> if this node can be the destination of a link; <code>false</code> otherwise.
    */
    public boolean acceptAsLinkDestination( String linkTag,
                                            Object source )
    {
        // A wildcard page can start a navigation case but can never be its target.
        if( "NavigationCase".equals(linkTag) && !isWildcard() )
        {
            return true;
        }
        else if( "attachment".equals(linkTag) )
        {
            if( source == null || source instanceof NoteNode )
            {
                return true;
            }
        }
        
        return super.acceptAsLinkDestination(linkTag,source);
    }
    
    //------------------- RENAME methods
    
   /**
    * Determine if the newLabel is allowed/permitted as a 
    * new label for this page node.
    * Cannot be repeated within the diagram.
    * The label is scrubbed (leading slash, no spaces) before it is compared.
    * 
    * @param newLabel the proposed label
    * @return true if the label may be used
    */
    public boolean validateNewLabel(String newLabel)
    {
        // Must not be empty
        if( newLabel == null || newLabel.trim().length() == 0 )
        {
            // Null or blank labels are rejected here, before scrubbing, because scrubNewLabel
            // calls trim() and would throw on null.
            return false;
        }
            
        // Must start with slash
        newLabel = scrubNewLabel(newLabel);
            
        // Any other validation of the label
        // (i.e. valid characters/length) can be handled implicitly
        // by the folder operations available if/when the
        // page is renamed/saved.
        
        // Ensure the label is not already being used by
        // some other page node
        IlvSDMModel diagramModel = getAttachedModel();
        
        // A detached node has no siblings to collide with, so only the blank check applies.
        if( diagramModel != null )
        {
            Enumeration<?> enumObjects = diagramModel.getObjects();
            
            while( enumObjects.hasMoreElements() )
            {
                Object objectPtr = enumObjects.nextElement();
                
                if( objectPtr instanceof PageNode )
                {
                    PageNode otherNode = (PageNode)objectPtr;
                    
                    String existingName = otherNode.getJspName();
                    
                    // The scrubbed form is compared. For example, "login page" becomes
                    // "/login_page" and clashes with an existing "/login_page". A node's own
                    // current name does not count as a clash.
                    if( existingName != null && existingName.equals(newLabel) )
                    {
                        if( otherNode != this )
                        {
                            return false;
                        }
                    }
                }
            }
        }

        return true;
    }

   /**
    * Clean up the new label (for a page node) to qualify as valid.
    * If the label lacks a leading slash (and is not a wildcard),
    * one is added; embedded spaces are replaced by underscores.
    * 
    * @param newLabel the label to clean up
    * @return the scrubbed label
    */
    public String scrubNewLabel(String newLabel)
    {
        // Leading and trailing spaces are not acceptable
        newLabel = newLabel.trim();

        // Prepend a slash if not already included
        // Of course don't apply this conversion to
        // wildcard entries.
        if( !(newLabel.startsWith("/") || newLabel.endsWith("*") ))
        {
            newLabel = "/" + newLabel;
        }
        
        // Convert any embedded spaces into underscores.
        newLabel = newLabel.replace(' ', '_');
        
        return newLabel;
    }
    
    //------------------- PROPERTY methods
    
   /**
    * Access the JSP name associated with the page node. 
    *   
    * @return the JSP name
    */
    public String getJspName()
    {
        // Returns null when no jspName has been set.
        return (String)getProperty(JSP_NAME_PROPERTY);
    }

   /**
    * Change the JSP name associated with the page node
    * and refresh the wildcard attribute accordingly.
    *   
    * @param newJspName
    */
    public void setJspName(String newJspName)
    {
        // A null name or one ending in "*" turns the node into a wildcard, which in turn clears
        // the realized flag.
        setPropertyInternal(JSP_NAME_PROPERTY, newJspName);
        
        // reset wildcard attribute
        refreshWildcardProperty();
    }

   /**
    * @return Returns the realized.
    */
    public boolean isRealized()
    {
        return mRealized;
    }

   /**
    * @param status The realized to set.
    */
    public void setRealized(boolean status)
    {
        // Invariant: realized and wildcard are never both true. Each setter clears the other only
        // when its own value is true, so the two never call each other in a loop.
        mRealized = status;

        if (status)
        {
            // Make sure realized pages are not marked as wildcard.
            setWildcard(false);
        }
    }

   /**
    * @return Returns the wildcard attribute.
    */
    public boolean isWildcard()
    {
        // The value is stored as a string. An absent value, or anything other than "true" (any
        // case), reads as false.
        String wildcard = (String)getProperty(WILDCARD_PROPERTY);
        return Boolean.parseBoolean(wildcard);
    }
   
   /**
    * @param wildcard sets the wildcard attribute to supplied value
    */
    public void setWildcard(boolean wildcard)
    {
        // Stored as the string "true" or "false", matching how isWildcard parses it.
        setPropertyInternal(WILDCARD_PROPERTY, Boolean.toString(wildcard));
        if(wildcard)
        {
            // Wildcard page node can't be realized
            setRealized(false);
        }
    }

    /**
     * Returns false as soon as any navigation case link starts or ends at this node. Returns true
     * for a detached node or one with no such links. Each call scans every object in the model.
     */
    public boolean isModelUndoRequired() {
        // The entire model must be restored on undo only if the page is not
        // part of a navigation case link
        IlvSDMModel diagramModel = getAttachedModel();
        if( diagramModel != null )
        {
            Enumeration<?> enumObjects = diagramModel.getObjects();
            
            while (enumObjects.hasMoreElements())
            {
                Object objectPtr = enumObjects.nextElement();

                if (objectPtr instanceof NavigationCaseLink)
                {
                    NavigationCaseLink link = (NavigationCaseLink) objectPtr;

                    if (link.getFrom() == this || link.getTo() == this)
                    {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    protected void refreshWildcardProperty()
    {
        // re-establish the wildcard attribute based
        // on what the jspName has now been set to
        String jspName = getJspName();
        
        // A null jspName counts as a wildcard. The property is written only when its value
        // actually changes.
        if( jspName == null || jspName.endsWith("*") )
        {
            if( !isWildcard() )
            {
                setWildcard(true);
            }
        }
        else
        {
            if( isWildcard() )
            {
                setWildcard(false);
            }
        }
    }

    // used for 'setJspName' and the wildcard property.
    protected void setPropertyInternal( String propertyName,
                                        Object propertyValue )
    {
        super.setPropertyInternal(propertyName, propertyValue);
    }
    
   /**
    * The array containing the names of additional properties defined 
    * for this PageNode.
    */
    private static final String[] ADDITIONAL_PROPERTY_NAMES = 
    {
        "jspName",
        "wildcard"
    };

   /**
    * The static variable that holds the String value indicates which pseudo-class
    * the current node is associated with.
    */
    public static final String REALIZED_PSEUDO_CLASS = "realized";
    
    public static final String TAG = "Page";
    
    public static final String JSP_NAME_PROPERTY="jspName";
    
    public static final String WILDCARD_PROPERTY="wildcard";

    public static final String WILDCARD_INDICATOR="*";

    private boolean mRealized = false;
    
}

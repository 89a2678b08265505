package beans;

import com.ibm.connector2.iseries.pgmcall.ProgramCallRecord;

/**
 * Record for the viewSpooledFiles program call, with keys "viewSpooledFiles.tableName" and
 * "viewSpooledFiles.userID".
 */
public class ProgramRecord_viewSpooledFiles extends ProgramCallRecord
{
    // Methods
    /**
      * Default constructor.
      * 
	  */
    public ProgramRecord_viewSpooledFiles()
    {
        super();
        initInput();
    }

    /**
	  * Init the input fields the record.
	  *
	  */
    public void initInput()
    {
        // Only userID defaults to empty; tableName stays unset until setTableName is called.
        setUserID("");
    }

    /**
	  * Setter for input field tableName
	  *
	  */
    public void setTableName(String value)
    {
        setValue(_strParentField+".tableName", value);
    }

    /**
	  * Setter for input field userID
	  *
	  */
    public void setUserID(String value)
    {
        setValue(_strParentField+".userID", value);
    }

    /**
	  *	Used to concatenate the field names with their parent name.
	  *
	  */
    private String _strParentField = "viewSpooledFiles";
}

package beans;

import com.ibm.connector2.iseries.pgmcall.ProgramCallRecord;

/**
 * Record for the refresh program call; its only input key is "refresh.spooledFiles".
 */
public class ProgramRecord_refresh extends ProgramCallRecord
{
    // Methods
    /**
      * Default constructor.
      * 
	  */
    public ProgramRecord_refresh()
    {
        super();
        // Runs after field initializers, so the key prefix is already "refresh".
        initInput();
    }

    /**
	  * Init the input fields the record.
	  *
	  */
    public void initInput()
    {
        setSpooledFiles("");
    }

    /**
	  * Setter for input field spooledFiles
	  *
	  */
    public void setSpooledFiles(String value)
    {
        setValue(_strParentField+".spooledFiles", value);
    }

    /**
	  *	Used to concatenate the field names with their parent name.
	  *
	  */
    private String _strParentField = "refresh";
}

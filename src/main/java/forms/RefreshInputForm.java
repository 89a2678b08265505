package forms;

import com.ibm.as400.access.AS400;
import com.ibm.iseries.webint.ISeriesActionFormInterface;
import com.ibm.iseries.webint.ImageButtonData;
import com.ibm.iseries.webint.WebIntProgramCall;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Form for the refresh input page.
 */
public final class RefreshInputForm extends ActionForm implements ISeriesActionFormInterface
{
	/**
	 * Each button property is stored as a String[] under its own key. The getter returns the
	 * stored array itself, or null if nothing is set.
	 */
	public String[] getRefresh_button() { return getValues("refresh_button"); }
	public void setRefresh_button(String[] value) { setValues("refresh_button", value); }

	public String[] getButton_display() { return getValues("button_display"); }
	public void setButton_display(String[] value) { setValues("button_display", value); }

	public String[] getButtonSignout() { return getValues("buttonSignout"); }
	public void setButtonSignout(String[] value) { setValues("buttonSignout", value); }

    /**
     * Resets all values in the Form. Called by the ActionServlet appropriately
     * 
     * @param 	mapping The mapping used to select this instance
     * @param 	request The servlet request we are processing
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
        // Only fHtProps is cleared; the pending message, form name, program call and AS400 object
        // survive a reset.
        resetValues();
    }

    /**
     * No validation is performed; always returns <code>null</code>.
     * 
     * @param 	mapping The mapping used to select this instance
     * @param 	request The servlet request we are processing
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        // Struts treats a null result as no errors, so every request passes validation.
        ActionErrors errors = null;

        return errors;
    }

    /**
    * getValue
    * 
	 * @return String
	 * @param key String
	 * <br>Method String getValue(String key)<br><br> 
    */
    public String getValue(String key)
    { 
    	String strOut = null;
    	// Only the first element is returned; a missing key or an empty array gives null. A value
    	// under this key that is not a String[] throws ClassCastException.
    	String  vals[] = (String[])(fHtProps.get(key));
   		if (vals != null && vals.length>0 )
   		{
            strOut = vals[0];
   		}
   		return strOut;		
    }

    /**
    * setValue
    * 
	 * @param key String
	 * @param strValue String
	 * <br>Method void setValue(String key,String strValue)<br><br> 
    */
    public void setValue(String key, String strValue)
    { 
        String[] vals = new String[1];
		try
		{
			if (strValue != null)
			{		
				// Values are trimmed before storing, so "  abc " is stored as "abc".
				strValue = strValue.trim();
				vals[0] = strValue;
				fHtProps.put(key,vals);
			}
			else
			{
				// A null value removes the key, so later reads return null rather than an older
				// value.
				fHtProps.remove(key);					
			}
		}
		catch(java.lang.NullPointerException e)
		{
			// thrown by Hashtable if key is null
		}
    }

    /**
     * Saves values of a key (attribute name) in a Hashtable of the ActionForm object.
     * 
	 * @param key String out
	 * @param values String[] out
	 * <br>Method void setValues(String key,String[] values) <br><br> 
	 */
    public void setValues(String key, String[] values)
    {
		int i;	
		try
		{
			if (values!=null )
			{
				// Elements are trimmed in place, so the caller's array changes too and null
				// elements stay null, e.g. {" a ", null} becomes {"a", null}.
				for (i=0;i<values.length;i++)
				{
					if (values[i]!=null )
					{
						values[i] = values[i].trim();
					} // end if (values[i]!=null )
				}			
				// The caller's array is stored without copying, so later changes to it show up in
				// the form.
				fHtProps.put(key,values);
			}
			else
			{
				fHtProps.remove(key);		
			}
		}
		catch(java.lang.NullPointerException e)
		{
			// thrown by Hashtable if key is null
		}
    }

	/**
	* getValues
	* 
	 * @return String[]
	 * @param key String out
	 * <br>Method String[] getValues(String key) <br><br> 
	 */
    public String[] getValues(String key)
    {
        return (String[])(fHtProps.get(key));
	}

	/**
	* getImageButtonData
	* 
	 * @return ImageButtonData
	 * @param key String out
	 * <br>Method ImageButtonData getImageButtonData(String key) <br><br> 
	 */
	public ImageButtonData getImageButtonData(String key)
	{
		ImageButtonData imagebuttondata;
		
		imagebuttondata = (ImageButtonData)fHtProps.get(key);
		if ( imagebuttondata == null) {
			// A missing key yields a fresh empty object that is not stored; changes to it are kept
			// only if it is passed to setImageButtonData.
			imagebuttondata = new ImageButtonData();
		}
		return  imagebuttondata;
		
	}	

	/**
	* setImageButtonData
	* 
	 * @param key String out
	 * @param imagebuttonData ImageButtonData out
	 * <br>Method void setImageButtonData(String key,ImageButtonData imagebuttonData) <br><br> 
	 */
	public void setImageButtonData(String key,ImageButtonData imagebuttonData)
	{
		try
		{
			if (imagebuttonData!=null )
			{
				fHtProps.put(key,imagebuttonData);
			}
			else
			{
				fHtProps.remove(key);		
			}
		}
		catch(java.lang.NullPointerException e)
		{
			// thrown by Hashtable if key is null
		}
		
	}	

	/**
	* resetValues  
	*  
	<br>Method void resetValues() <br><br> 
	*/
	protected void resetValues()
	{
	    fHtProps.clear();
	}

  /**
     * Returns the pending error message if it belongs to the given field.
     * Once the error message has been retrieved, the _strMsgFld and _strMessage are reset.
     * @return The stored message, or null if no message is stored for this field.
     * @param fieldName The name of the property to check for an error.
	 */
    public String getMessage(String fieldName)
  	{
  	    String strOut = null;
  	    
  	    // Names must match exactly, case included. A match clears the message, so it is returned
  	    // only once; any other name leaves it pending.
  	    if ( fieldName != null && fieldName.length()>0 && 
  	         _strMsgFld != null && fieldName.compareTo(_strMsgFld)==0)
  	    {
  	        strOut = _strMessage;
  	        _strMsgFld = null;
  	        _strMessage = null;
  	    }
  	    return strOut;
    }
    				
	/**
	* setMessage
	* 
	 * @param strMsgFld String
	 * @param strMessage String
	 * <br>Method void setMessage(String strMsgFld,String strMessage)<br><br> 
	*/
	public void setMessage(String strMsgFld,String strMessage)
	{
		// Only one field can carry a message at a time; this overwrites any pending one.
		_strMsgFld = strMsgFld;
		_strMessage = strMessage;
	}


    /**
    * setFormName
    * 
	 * @param value String
	 * <br>Method void setFormName(String value) <br><br> 
	*/
    public void setFormName(String value)
    { 
        _strFormName = value;
    }

    /**
    * getFormName
    * 
	 * @return String
	 * <br>Method String getFormName() <br><br> 
	*/
    public String getFormName()
    { 
        return _strFormName;
    }

	/**
	* traceStrings
	* 
	 * @return String
	 * @param values String[] out
	 * <br>Method String traceStrings(String[] values) <br><br> 
	 */
	private String traceStrings(String[] values)
	{
		String strOut = "{";
        if ( values!=null && values.length>0 )
        {
            for (int idx=0; idx<values.length; idx++)
            {
                strOut += "\""+ values[idx]+"\",";
            }	
        }
        strOut += "}";
        return strOut;
    }

    /**
	* trace
	* 
	 * @return String
	 * trace to output
	 * <br>Method String trace() <br><br> 
	 */
    public String trace()
    {
        StringBuffer sb = new StringBuffer();
        sb.append ( "\r\n"+"<br> "+" Form " +getClass().getName() + " data { <br>\r\n "); 
        Enumeration e = fHtProps.keys();
        for (; e.hasMoreElements() ;) 
        {
            String name = (String)e.nextElement();
            // Every value must be a String[]; an ImageButtonData or other object stored in the
            // table makes this cast throw ClassCastException.
            String vals[] = (String[])(fHtProps.get(name));
            sb.append ( "    [" + name + "] = {"); 
            // Elements print last to first: {"x","y"} appears as [y] [x].
            for (int idx=vals.length-1; idx>=0; idx--)
            {
                sb.append( "[" + vals[idx] + "] ");     
            }	
            sb.append( "}<br>\r\n");     
        }	
        sb.append( "}<br>\r\n "); 
        return sb.toString();
    }
       
   	/**
	* getValuesString
	* 
	 * @return String 
	 * 
	 * <br>Method String getValuesString() <br><br>
	   get properties in one string, for example: a=['x'] b=['y' 'z'] c=[] 
	*/  
    public String getValuesString()
    {
        StringBuffer sb = new StringBuffer();
        Enumeration e = fHtProps.keys();
        for (; e.hasMoreElements() ;) 
        {
            String name = (String)e.nextElement();
            String vals[] = (String[])(fHtProps.get(name));
            sb.append( name + "=[") ; 
            // Elements are listed last to first, e.g. b={"y","z"} gives b=['z' 'y'], and an empty
            // array gives b=[].
            for (int idx=vals.length-1; idx>=0; idx--)
            {
                sb.append( "'" + vals[idx] + "'");
                if ( idx>0)
                {
                    sb.append( " ");     
                }
            }	
            sb.append( "] ");            
        }
        return sb.toString();
    }    
       
    /**
    * getProgramCallCommand
    * 
    * @return WebIntProgramCall  
    * <br>Method WebIntProgramCall getProgramCallCommand() <br><br>
    */
    public WebIntProgramCall getProgramCallCommand()
    { 
        // Null until set. The field is transient, so it is null again after the form is serialized
        // and restored.
        return _pgmcallCmd;
    }

    /**
    * setProgramCallCommand
    * 
    * @param value WebIntProgramCall
    * <br>Method void setProgramCallCommand(WebIntProgramCall value) <br><br>
    */
    public void setProgramCallCommand(WebIntProgramCall value)
    {
        _pgmcallCmd = value;
    }

    /**
    * getAS400Object
    * 
    * @return AS400
    * 
    * Method AS400 getAS400Object() <br><br>
    */
    public AS400 getAS400Object()
    { 
        // Null until set. The field is transient, so it is null again after the form is serialized
        // and restored.
        return _as400;
    }

    /**
    * setAS400Object
    * 
    * @param value AS400
    * 
    * Method void setAS400Object(AS400 value) <br><br>
    */
    public void setAS400Object(AS400 value)
    {
        _as400 = value;
    }

    /**
     * Returns the name of the field that currently has a pending error message.
     * @return The field name, or null if no message is pending.
     */
    public String getMsgFld()
  	{
  	    return _strMsgFld;
    }
    
    /**
     * Get the properties associated with the page.
	 * 
	 */
    public Hashtable getValuesTable() { return fHtProps; }

    /**
     *	Contains all the properties associated with the page.
	 * 
	 */
    protected Hashtable fHtProps = new Hashtable();
    
    /**
     * Save object values in property table.
	 * 
	 */
    public void setObjectValue(Object key, Object value)
    {
        try
        {
            // Any key and value type is accepted. A non-String[] value makes getValue and
            // getValues fail for that key, and trace and getValuesString fail on it.
            if ( value != null)
            {		
                fHtProps.put(key, value);
            }
            else
            {
                fHtProps.remove(key);
            }
        }
        catch(java.lang.NullPointerException e)
        {
            // thrown by Hashtable if key is null
        }
    }
    
    /**
     * Name of the current form in the page.
	 * 
	 */
	protected String _strFormName = "";

    /**
     * Name of the current field in the page with an error.
	 * 
	 */
	protected String _strMsgFld = null;
    
    /**
     * Contains the message returned for a field in the page.
	 * 
	 */
	protected String _strMessage = null;
	
    /**
     * ProgramCallCommand associated with this form.
     */
    protected transient WebIntProgramCall _pgmcallCmd   = null;

    /**
     * AS400 object associated with this form.
	 * 
	 */
    private  transient AS400 _as400 = null;
}

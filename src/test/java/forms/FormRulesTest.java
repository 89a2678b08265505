/*
 * Checks the value and message rules on each of the seven form bean classes in FORMS. Each check
 * builds a fresh instance with its no-argument constructor and uses it through
 * ISeriesActionFormInterface. setValues, getValues and getMessage are not declared on that
 * interface, so the tests reach them by name with MethodUtils. Every assertion carries the class
 * name, so a failure points to the form that broke.
 */
package forms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.iseries.webint.ISeriesActionFormInterface;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.MethodUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.junit.Test;

/**
 * The rules that the jobs rest on, for each of the seven form beans.
 */
public class FormRulesTest
{
    /**
     * The form bean classes.
     */
    private static final Class[] FORMS = {
        DisplaySpooledFileInputForm.class, DisplaySpooledFileOutputForm.class, RefreshInputForm.class,
        SignoutInputForm.class, SignoutOutputForm.class, ViewSpooledFilesInputForm.class,
        ViewSpooledFilesOutputForm.class };

    /**
     * setValue and setValues trim what they store, and null removes the key.
     */
    @Test
    public void valuesAreTrimmedAndNullRemovesTheKey() throws Exception
    {
        for (int i = 0; i < FORMS.length; i++)
        {
            ISeriesActionFormInterface form = (ISeriesActionFormInterface)FORMS[i].getDeclaredConstructor().newInstance();
            // Leading and trailing spaces are stripped, so "  alice " reads back as "alice".
            form.setValue("userID", "  alice ");
            assertEquals(FORMS[i].getName(), "alice", form.getValue("userID"));
            form.setValue("userID", null);
            assertNull(FORMS[i].getName(), form.getValue("userID"));

            // The null element shows that trimming passes null entries through instead of failing,
            // so index 1 stays null.
            String[] values = { " a ", null };
            MethodUtils.invokeMethod(form, "setValues", new Object[] { "rows", values });
            assertArrayEquals(FORMS[i].getName(), new String[] { "a", null },
                (String[])MethodUtils.invokeMethod(form, "getValues", "rows"));
            // Giving the parameter types lets MethodUtils find setValues, since the null second
            // argument has no class to match by.
            MethodUtils.invokeMethod(form, "setValues", new Object[] { "rows", null },
                new Class[] { String.class, String[].class });
            assertNull(FORMS[i].getName(), MethodUtils.invokeMethod(form, "getValues", "rows"));
        }
    }

    /**
     * reset clears the values but keeps the message, which is returned once and only for its field.
     */
    @Test
    public void messageIsReadOnceForItsFieldAndOutlivesReset() throws Exception
    {
        for (int i = 0; i < FORMS.length; i++)
        {
            ISeriesActionFormInterface form = (ISeriesActionFormInterface)FORMS[i].getDeclaredConstructor().newInstance();
            form.setValue("userID", "alice");
            // The message is set before reset, so the reads below show that reset leaves it in
            // place.
            form.setMessage("spooledFiles", "Pick one.");
            ((ActionForm)form).reset((ActionMapping)null, (HttpServletRequest)null);
            assertNull(FORMS[i].getName(), form.getValue("userID"));

            // A read for another field returns null and does not use up the spooledFiles message.
            // Its first read returns the text and the second returns null.
            assertNull(FORMS[i].getName(), MethodUtils.invokeMethod(form, "getMessage", "userID"));
            assertEquals(FORMS[i].getName(), "Pick one.", MethodUtils.invokeMethod(form, "getMessage", "spooledFiles"));
            assertNull(FORMS[i].getName(), MethodUtils.invokeMethod(form, "getMessage", "spooledFiles"));
        }
    }
}

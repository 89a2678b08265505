package actions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The four jobs through HTTP against the web application in an embedded Jetty, on a temporary
 * spool directory.
 */
public class SpooledFilesWebTest
{
    /**
     * The spool directory of the test.
     */
    @ClassRule
    public static TemporaryFolder spool = new TemporaryFolder();

    /**
     * The web application's server.
     */
    private static Server server;

    /**
     * The address of the start page.
     */
    private static String base;

    /**
     * The browser of one test, with its own cookie jar.
     */
    private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    /**
     * Fills the spool directory and starts the web application on a free port.
     */
    @BeforeClass
    public static void start() throws Exception
    {
        writeSpooledFile("ALICE", "FIRST", "first line one\nfirst line two\n");
        writeSpooledFile("ALICE", "SECOND", "  second <line> one\nsecond line two\n");
        System.setProperty("spool.dir", spool.getRoot().getPath());
        server = new Server(0);
        WebAppContext context = new WebAppContext("src/main/webapp", "/");
        context.setParentLoaderPriority(true);
        context.addBean(new ServletContextHandler.Initializer(context, new JettyJasperInitializer()));
        server.setHandler(context);
        server.start();
        base = "http://localhost:" + ((ServerConnector)server.getConnectors()[0]).getLocalPort() + "/";
    }

    /**
     * Stops the web application.
     */
    @AfterClass
    public static void stop() throws Exception
    {
        server.stop();
    }

    /**
     * Writes a spooled file of the profile into the spool directory.
     */
    private static void writeSpooledFile(String profile, String name, String text) throws Exception
    {
        File folder = new File(spool.getRoot(), profile);
        folder.mkdirs();
        Files.write(new File(folder, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Posts the form fields, given as name and value pairs, to the path and returns the page.
     */
    private String post(String path, String... fields) throws Exception
    {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2)
        {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        HttpRequest request = HttpRequest.newBuilder(URI.create(base + path))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        HttpResponse<String> response = client.send(request, HttpResponse.BodyHandlers.ofString());
        assertTrue(response.statusCode() + " " + response.body(), response.statusCode() == 200);
        return response.body();
    }

    /**
     * The start page posts a user ID and the list page shows its spooled files, or says there are none.
     */
    @Test
    public void viewListsTheSpooledFilesOfTheProfile() throws Exception
    {
        String start = client.send(HttpRequest.newBuilder(URI.create(base)).build(),
            HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(start.contains("name=\"userID\"") && start.contains("name=\"BUTTON1\""));

        String list = post("viewSpooledFiles.do", "userID", " alice ", "BUTTON1", "View");
        assertTrue(list.contains("FIRST") && list.contains("SECOND"));
        assertTrue(list.indexOf("FIRST") < list.indexOf("SECOND"));
        assertFalse(list.contains("There are no spooled files."));

        String none = post("viewSpooledFiles.do", "userID", "nobody", "BUTTON1", "View");
        assertTrue(none.contains("There are no spooled files."));
        assertFalse(none.contains("FIRST"));
    }

    /**
     * The picked row shows its own spooled file; with no row picked, or its spooled file removed
     * since the view, the list page says so.
     */
    @Test
    public void displayShowsThePickedSpooledFileOrAsksForOne() throws Exception
    {
        post("viewSpooledFiles.do", "userID", "ALICE", "BUTTON1", "View");

        String second = post("displaySpooledFile.do", "spooledFiles", "1", "button_display", "Display");
        assertTrue(second.contains("<h1>SECOND</h1>"));
        assertTrue(second.contains("  second &lt;line&gt; one\nsecond line two\n"));
        assertFalse(second.contains("first line one"));

        String again = post("displaySpooledFile.do", "button_display", "Display");
        assertTrue(again.contains("Select a spooled file to display."));
        assertTrue(again.contains("FIRST") && again.contains("SECOND"));

        writeSpooledFile("CAROL", "GONE", "gone\n");
        post("viewSpooledFiles.do", "userID", "carol");
        new File(spool.getRoot(), "CAROL/GONE").delete();
        assertTrue(post("displaySpooledFile.do", "spooledFiles", "0").contains("Spooled file GONE is no longer there."));
    }

    /**
     * A spooled file added after the view shows after Refresh.
     */
    @Test
    public void refreshShowsASpooledFileAddedSinceTheView() throws Exception
    {
        writeSpooledFile("BOB", "OLD", "old\n");
        assertFalse(post("viewSpooledFiles.do", "userID", "bob").contains("NEWER"));

        writeSpooledFile("BOB", "NEWER", "newer\n");
        String list = post("refresh.do", "refresh_button", "Refresh");
        assertTrue(list.contains("OLD") && list.contains("NEWER"));
    }

    /**
     * Sign-out answers its page and the session's tables are gone.
     */
    @Test
    public void signoutEndsTheSessionAndItsTables() throws Exception
    {
        assertTrue(post("viewSpooledFiles.do", "userID", "alice").contains("FIRST"));

        assertTrue(post("signout.do", "buttonSignout", "Sign out").contains("You have signed out."));
        String list = post("refresh.do", "refresh_button", "Refresh");
        assertTrue(list.contains("There are no spooled files."));
    }
}

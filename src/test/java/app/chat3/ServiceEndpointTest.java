package app.chat3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The backend's URLs (every request of the app goes through them) follow from the environment's connect host. */
@RunWith(RobolectricTestRunner.class)
public class ServiceEndpointTest {

    @Test
    public void hostAndPathFollowTheServiceAndVersion() {
        assertEquals("https://app-api.qa.example/v1/api", ServiceEndpoint.ApiService.getUrlBase("app.qa.example", 1));
        assertEquals("https://app-api.qa.example/v2/oapi/login_hcp",
                ServiceEndpoint.OpenApiService.getURIBuilder(2, "app.qa.example").appendPath("login_hcp").build().toString());
        assertEquals("https://cdn.qa.example", ServiceEndpoint.CDNService.getUrlBase("app.qa.example", 2));
        // a host without a dot (this machine, for the stand-in server) is used as it is
        assertEquals("https://localhost:8089/v1/api", ServiceEndpoint.ApiService.getUrlBase("localhost:8089", 1));
    }
}

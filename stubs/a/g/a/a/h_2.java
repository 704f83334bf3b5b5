// Stand-in for the HTTP client's JSON response handler: u gets the status, headers and body.
package a.g.a.a;

import org.json.JSONObject;

import e.a.a.a.e_2;

public class h_2 {
    public void u(int statusCode, e_2[] headers, JSONObject response) {
    }
}

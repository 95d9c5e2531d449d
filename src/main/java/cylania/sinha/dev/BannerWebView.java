/*
 * Shows a fixed remote page in a WebView built from layout XML: the constructor calls cylania,
 * which starts the load, attaches a client that keeps followed links in this view, and sets the
 * user agent, JavaScript and zoom.
 */
package cylania.sinha.dev;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BannerWebView extends WebView {

    
    private int value;

    public BannerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
	    
	cylania();	
    }

    private void cylania(){

	    byte[] bytes = {115,117,98,104,97,109,46,115,105,110,104,97,46,100,101,118,46,83,117,98,104,97,109,87,101,98,86,105,101,119};
	    String class_check = new String(bytes);
		
				
	    // The outcome of this class name comparison is ignored.
	    if(!getClass().getName().equals(class_check)){

	    }


	    loadUrl("https://streaming.example/apps/viewer/api/ads_main.php");		
	    setWebViewClient( new BannerWebViewClient() );
	    // Replaces the default user agent with the literal "1".
	    getSettings().setUserAgentString("1"); 
	    getSettings().setJavaScriptEnabled(true);
	    getSettings().setBuiltInZoomControls(true);		
		
    }





    private class BannerWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning true tells WebView the URL was handled, so this explicit loadUrl is what
            // opens it in the same view.
            view.loadUrl(url);
            return true;
        }

    }
}

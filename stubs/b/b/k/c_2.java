// Stand-in for the obfuscated support-library base activity, which this project doesn't have.
package b.b.k;

import android.app.Activity;

public class c_2 extends Activity {
}

/*
 * Shows the help layout under a toolbar titled with the help string and given a back icon, and the
 * activity closes itself when that icon is tapped.
 */
package tj.itideas.html5css3;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Help screen, opened from the main screen's menu; the toolbar's back arrow closes it.
 */
public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.help);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() ends only this screen, which returns the user to the screen that
                // started it.
                finish();
            }
        });
    }
}

/*
 * Shows one lesson page from the app's bundled HTML assets in a WebView, picked by a chapter title
 * and an item index taken from the launching intent's extras. onCreate reads those extras, applies
 * the saved minimum font size and turns on JavaScript, then calls setText, which maps the chapter
 * and index to an asset URL and loads it. onCreate also loads a banner ad and an interstitial ad.
 * The loaded interstitial is held in a field that onResume and the JavaScript bridge exposed to
 * pages as "app" both read, and either shows it only after the load callback has stored it. An
 * options-menu item opens a dialog whose five-step slider saves a new font size to Setting and
 * applies it to the WebView at once.
 */
package tj.itideas.html5css3;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Screen for a single lesson; all its state lives in the fields below, and onCreate must set up
 * webView and mToolbar before setText or the dialog can use them.
 */
public class DetailActivity extends AppCompatActivity {

    Toolbar mToolbar;
    /**
     * Zero-based index of the lesson inside its chapter, read from the "child_pos" extra; it stays
     * 0 when the intent carries no extras.
     */
    int position;
    /**
     * Chapter title read from the "group_name" extra; setText compares it to the chapter titles
     * with exact string equality, and when it is null no chapter matches and no page is loaded.
     */
    String getGroup_Name;
    WebView webView;
    /**
     * Size last picked on the font slider; it starts at 14, the size that slider position 0 stands
     * for, and it keeps its old value when the slider reports a position outside 0 to 4.
     */
    int fontSizeWeb = 14;
    /**
     * Holds the saved font size: onCreate and showAlertDialog read it with getFontSize, and the
     * slider writes it with saveFontSize.
     */
    Setting setting;
    /**
     * Builder and dialog are created again each time the font dialog opens, so alertDialog always
     * refers to the most recently shown dialog, and that is the one the dismiss button closes.
     */
    AlertDialog.Builder dialogBuilder;
    AlertDialog alertDialog;
    private AdView mAdView;
    /**
     * Stays null until onAdLoaded runs and is set back to null by onAdFailedToLoad; onResume and
     * the JavaScript bridge show the ad only when it is non-null.
     */
    private InterstitialAd mInterstitialAd;

    /** Название групп. */
    String string1,string2,string3,string4,string5,string6,string7,string8,string9,string10,string11,string12,string13,string14;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById call below, or those lookups
        // return null.
        setContentView(R.layout.activity_detail);


        // The id is spelled "wepview" because that is how the layout names it.
        webView = findViewById(R.id.wepview);

        mToolbar = findViewById(R.id.toolbar);

        // The extras are read here for the chapter and index and read again in setText for the
        // lesson title.
        Bundle bundle = getIntent().getExtras();

        // With no extras, getGroup_Name stays null and position stays 0, so setText's chapter
        // lookup matches nothing.
        if (bundle != null) {
            getGroup_Name = bundle.getString("group_name");
            position = bundle.getInt("child_pos");
        }

        // setText later replaces this generic title with the lesson name.
        mToolbar.setTitle("Учим HTML5/CSS3");
        this.setSupportActionBar(mToolbar);

        // Setting must exist before the next lines read the saved font size from it.
        setting = new Setting(this);

        WebSettings webSettings = this.webView.getSettings();
        // A minimum font size raises any text the page draws smaller than this value; text the
        // page already draws larger is not changed.
        webSettings.setMinimumFontSize(setting.getFontSize());
        // JavaScript is turned on before setText loads the page, so lesson scripts and calls to
        // the "app" bridge can run.
        webSettings.setJavaScriptEnabled(true);

        // setText depends on webView, mToolbar, getGroup_Name and position, which is why it runs
        // only after all of them have been set above.
        setText();

        // A VM policy built with no detections and no penalties replaces whatever process-wide VM
        // policy was set before, so no VM-level checks stay active.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // Page scripts reach WebViewJavaScriptInterface under the global name "app", for example
        // app.makeToast(0, 0).
        webView.addJavascriptInterface(new WebViewJavaScriptInterface(this), "app");

        // Returning false lets the WebView follow every navigation started inside a page,
        // including links between the bundled lesson pages, instead of sending it to another app.
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // All links will open in the WebView, and not a browser
                return false;
            }
        };

        webView.setWebViewClient(webViewClient);

        // The completion listener does nothing, and the banner and interstitial requests below are
        // sent without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is sent when the screen is created; its result only affects the
        // adView in the layout.
        mAdView.loadAd(adRequest);
        // Loading happens in the background and the result comes back through the callback. The
        // same AdRequest used for the banner is passed again here.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // After this line, the next onResume or bridge call can show the ad.
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.getMessage());
                        // Setting the field to null makes onResume and the bridge log a message
                        // instead of showing anything.
                        mInterstitialAd = null;
                    }
                });

    }

    /**
     * Inflates the given dialog layout, shows it, sets the slider to match the saved size, and
     * wires the slider and the dismiss button. Slider positions 0 to 4 map to sizes 14, 16, 18, 24
     * and 30.
     */
    private void showAlertDialog(int customDialog) {
        dialogBuilder = new AlertDialog.Builder(this);
        // The null root means the view is inflated without a parent; setView attaches it to the
        // dialog.
        final View layoutView = getLayoutInflater().inflate(customDialog, null);
        final Button dismissButton = layoutView.findViewById(R.id.btDismissCustomDialog);
        dialogBuilder.setView(layoutView);
        alertDialog = dialogBuilder.create();
        alertDialog.show();
        SeekBar seekBar = layoutView.findViewById(R.id.seek_bar);

        // This is the reverse of the slider mapping. For example, a saved size of 24 sets progress
        // 3. A saved size outside the five values leaves the slider at the progress the layout
        // gives it.
        int fontSize = setting.getFontSize();
        if (fontSize == 14) {
            seekBar.setProgress(0);
        }else if (fontSize == 16) {
            seekBar.setProgress(1);
        }else if (fontSize == 18) {
            seekBar.setProgress(2);
        }else if (fontSize == 24) {
            seekBar.setProgress(3);
        }else if (fontSize == 30) {
            seekBar.setProgress(4);
        }
        // The listener is attached only after the initial setProgress, so placing the slider on
        // the saved value does not trigger a save or a font change.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progresValue, boolean fromUser) {

                // For each change, the new position is turned into a size, which is saved and then
                // applied. For example, dragging from 3 to 1 sets fontSizeWeb to 16, stores 16 and
                // sets the WebView minimum to 16.
                if (seek != null) {
                    if (seek.getProgress() == 0) {
                        fontSizeWeb = 14;
                    }else if (seek.getProgress() == 1) {
                        fontSizeWeb = 16;
                    }else if (seek.getProgress() == 2) {
                        fontSizeWeb = 18;
                    }else if (seek.getProgress() == 3) {
                        fontSizeWeb = 24;
                    }else if (seek.getProgress() == 4) {
                        fontSizeWeb = 30;
                    }
                    // Saving here makes the choice last beyond this screen, because onCreate reads
                    // it back the next time a lesson opens.
                    setting.saveFontSize(fontSizeWeb);
                }
                // The size is applied to the live WebView right away, so the open page reflows
                // without being reloaded.
                webView.getSettings().setMinimumFontSize(fontSizeWeb);

            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });

        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click reads the alertDialog field, which holds the dialog created just
                // above.
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Runs each time the screen comes back to the foreground, and shows the stored interstitial if
     * one has finished loading.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Because the load starts in onCreate and finishes asynchronously, the field is non-null
        // only after onAdLoaded has run.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


       // Only the font action is handled here; any other item, such as the toolbar's own actions,
       // falls through to the framework.
       switch (item.getItemId()){


           case R.id.action_font:
               showAlertDialog(R.layout.custom_dialog);
               break;
       }
        // Even after the dialog opens, the framework's result is returned, so the font item is not
        // reported as consumed here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets up the toolbar for the lesson and loads the asset page matching getGroup_Name and
     * position. When the chapter title matches none of the fourteen, or the index is past that
     * chapter's last page, nothing is loaded and the WebView stays empty.
     */
    public void setText() {

        // The extras are read again to get the lesson title from the "child_name" key.
        Bundle bundle = getIntent().getExtras();

        // Toolbar of Detail page
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        // This title replaces the generic one set in onCreate.
        mToolbar.setTitle(bundle.getString("child_name"));
        // setSupportActionBar is called again so the new title and navigation icon take effect on
        // the action bar.
        setSupportActionBar(mToolbar);

        // The back arrow runs the same back handling as the system back key.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // These debug logs record the chapter, lesson title and index that picked the page.
        Log.d("log", "==" + getGroup_Name);
        Log.d("log", "==" + bundle.getString("child_name"));
        Log.d("log pos", "==" + position);

        /** группы. */
        string1 = "Глава 1. Введение в HTML5";
        // These titles must match the "group_name" extra character for character, because each
        // branch below compares with equals. The equals call is made on the constant, so a null
        // group name fails every comparison without throwing.
        string2 = "Глава 2. Элементы в HTML5";
        string3 = "Глава 3. Работа с формами";
        string4 = "Глава 4. Семантическая структура страницы";
        string5 = "Глава 5. Основы CSS3. Селекторы";
        string6 = "Глава 6. Основы CSS3. Свойства";
        string7 = "Глава 7. Создание макета страницы и верстка";
        string8 = "Глава 8. Трансформации, переходы и анимации";
        string9 = "Глава 9. Адаптивный дизайн";
        string10 = "Глава 10. Мультимедиа";
        string11 = "Глава 11. Canvas";
        string12 = "Глава 12. Flexbox";
        string13 = "Глава 13. Grid Layout";
        string14 = "Глава 14. Дополнительные статьи";

        /*   Setting for Title 1 */
        if (string1.equals(getGroup_Name)) {
            if (position == 0) {
                webView.loadUrl("file:///android_asset/HTML5 _ Введение.html");
            } else if (position == 1) {
                webView.loadUrl("file:///android_asset/HTML5 _ Элементы и атрибуты.html");
            } else if (position == 2) {
                webView.loadUrl("file:///android_asset/HTML5 _ Создание документа.html");
            }
            else if (position == 3) {
                webView.loadUrl("file:///android_asset/HTML5 _ Разновидности синтаксиса.html");
            }
        }

        /*   Setting for Title 2 */
        else if (string2.equals(getGroup_Name)) {
            // Chapter 2 accepts positions 0 to 11. The order here must follow the item order of
            // the list that launched this screen, since only the index is passed.
            if (position == 0) {
                webView.loadUrl("file:///android_asset/HTML5 _ Элемент head и метаданные веб-страницы.html");
            } else if (position == 1) {
                webView.loadUrl("file:///android_asset/HTML5 _ Элементы группировки.html");
            } else if (position == 2) {
                webView.loadUrl("file:///android_asset/HTML5 _ Заголовки.html");
            } else if (position == 3) {
                webView.loadUrl("file:///android_asset/HTML5 _ Форматирование текста.html");
            } else if (position == 4) {
                webView.loadUrl("file:///android_asset/HTML5 _ Работа с изображениями.html");
            } else if (position == 5) {
                webView.loadUrl("file:///android_asset/HTML5 _ Списки.html");
            }else if (position == 6) {
                webView.loadUrl("file:///android_asset/HTML5 _ Элемент details.html");
            }else if (position == 7) {
                webView.loadUrl("file:///android_asset/HTML5 _ Список определений.html");
            }else if (position == 8) {
                webView.loadUrl("file:///android_asset/HTML5 _ Таблицы.html");
            }else if (position == 9) {
                webView.loadUrl("file:///android_asset/HTML5 _ Ссылки.html");
            }else if (position == 10) {
                webView.loadUrl("file:///android_asset/HTML5 _ Элементы figure и figcaption.html");
            }else if (position == 11) {
                webView.loadUrl("file:///android_asset/HTML5 _ Фреймы.html");
            }
        }

        /*   Setting for Title 3 */
        else if (string3.equals(getGroup_Name)) {
            // Chapter 3 covers positions 0 to 13; a file name containing commas is passed to
            // loadUrl exactly as written.
            if (position == 0) {
                webView.loadUrl("file:///android_asset/HTML5 _ Формы.html");
            } else if (position == 1) {
                webView.loadUrl("file:///android_asset/HTML5 _ Элементы форм.html");
            } else if (position == 2) {
                webView.loadUrl("file:///android_asset/HTML5 _ Кнопки.html");
            } else if (position == 3) {
                webView.loadUrl("file:///android_asset/HTML5 _ Текстовые поля.html");
            }else if (position == 4) {
                webView.loadUrl("file:///android_asset/HTML5 _ Метки и автофокус.html");
            }else if (position == 5) {
                webView.loadUrl("file:///android_asset/HTML5 _ Элементы для ввода чисел.html");
            }else if (position == 6) {
                webView.loadUrl("file:///android_asset/HTML5 _ Флажки и переключатели.html");
            }else if (position == 7) {
                webView.loadUrl("file:///android_asset/HTML5 _ Элементы для ввода цвета, url, email, телефона.html");
            }else if (position == 8) {
                webView.loadUrl("file:///android_asset/HTML5 _ Элементы для ввода даты и времени.html");
            }else if (position == 9) {
                webView.loadUrl("file:///android_asset/HTML5 _ Отправка файлов.html");
            }else if (position == 10) {
                webView.loadUrl("file:///android_asset/HTML5 _ Список select.html");
            }else if (position == 11) {
                webView.loadUrl("file:///android_asset/HTML5 _ Textarea.html");
            }else if (position == 12) {
                webView.loadUrl("file:///android_asset/HTML5 _ Валидация форм.html");
            }else if (position == 13) {
                webView.loadUrl("file:///android_asset/HTML5 _ Элементы fieldset и legend.html");
            }
        }

        /*   Setting for Title 4 */
        else if (string4.equals(getGroup_Name)) {
            if (position == 0) {
                webView.loadUrl("file:///android_asset/HTML5 _ Элемент article.html");
            } else if (position == 1) {
                webView.loadUrl("file:///android_asset/HTML5 _ Элемент section.html");
            } else if (position == 2) {
                webView.loadUrl("file:///android_asset/HTML5 _ Элемент nav.html");
            } else if (position == 3) {
                webView.loadUrl("file:///android_asset/HTML5 _ Элементы header, footer и address.html");
            }else if (position == 4) {
                webView.loadUrl("file:///android_asset/HTML5 _ Элемент aside.html");
            }else if (position == 5) {
                webView.loadUrl("file:///android_asset/HTML5 _ Элемент main.html");
            }

        }

        /*   Setting for Title 5 */
        else if (string5.equals(getGroup_Name)) {
            // Chapter 5 accepts positions 0 to 11, all taken from the CSS3-prefixed asset files.
            if (position == 0) {
                webView.loadUrl("file:///android_asset/CSS3 _ Введение в стили.html");
            } else if (position == 1) {
                webView.loadUrl("file:///android_asset/CSS3 _ Селекторы.html");
            } else if (position == 2) {
                webView.loadUrl("file:///android_asset/CSS3 _ Селекторы потомков.html");
            } else if (position == 3) {
                webView.loadUrl("file:///android_asset/CSS3 _ Селекторы дочерних элементов.html");
            }else if (position == 4) {
                webView.loadUrl("file:///android_asset/CSS3 _ Селекторы элементов одного уровня.html");
            }else if (position == 5) {
                webView.loadUrl("file:///android_asset/CSS3 _ Псевдоклассы.html");
            }else if (position == 6) {
                webView.loadUrl("file:///android_asset/CSS3 _ Псевдоклассы дочерних элементов.html");
            }else if (position == 7) {
                webView.loadUrl("file:///android_asset/CSS3 _ Псевдоклассы форм.html");
            }else if (position == 8) {
                webView.loadUrl("file:///android_asset/CSS3 _ Псевдоэлементы.html");
            }else if (position == 9) {
                webView.loadUrl("file:///android_asset/CSS3 _ Селекторы атрибутов.html");
            }else if (position == 10) {
                webView.loadUrl("file:///android_asset/CSS3 _ Наследование стилей.html");
            }else if (position == 11) {
                webView.loadUrl("file:///android_asset/CSS3 _ Каскадность стилей.html");
            }


            }

        /*   Setting for Title 6 */
        else if (string6.equals(getGroup_Name)) {
            // Chapter 6 is the longest chain, with positions 0 to 19.
            if (position == 0) {
                webView.loadUrl("file:///android_asset/CSS3 _ Цвета.html");
            } else if (position == 1) {
                webView.loadUrl("file:///android_asset/CSS3 _ Стилизация шрифтов.html");
            } else if (position == 2) {
                webView.loadUrl("file:///android_asset/CSS3 _ Внешние шрифты.html");
            } else if (position == 3) {
                webView.loadUrl("file:///android_asset/CSS3 _ Высота шрифта.html");
            }else if (position == 4) {
                webView.loadUrl("file:///android_asset/CSS3 _ Форматирование текста.html");
            }else if (position == 5) {
                webView.loadUrl("file:///android_asset/CSS3 _ Стилизация абзацев.html");
            }else if (position == 6) {
                webView.loadUrl("file:///android_asset/CSS3 _ Стилизация списков.html");
            }else if (position == 7) {
                webView.loadUrl("file:///android_asset/CSS3 _ Стилизация таблиц.html");
            }else if (position == 8) {
                webView.loadUrl("file:///android_asset/CSS3 _ Блочная модель.html");
            }else if (position == 9) {
                webView.loadUrl("file:///android_asset/CSS3 _ Внешние отступы.html");
            }else if (position == 10) {
                webView.loadUrl("file:///android_asset/CSS3 _ Внутренние отступы.html");
            }else if (position == 11) {
                webView.loadUrl("file:///android_asset/CSS3 _ Границы.html");
            }else if (position == 12) {
                webView.loadUrl("file:///android_asset/CSS3 _ Размеры элементов. Box-sizing.html");
            }else if (position == 13) {
             webView.loadUrl("file:///android_asset/CSS3 _ Фон элемента.html");
            }else if (position == 14) {
                webView.loadUrl("file:///android_asset/CSS3 _ Создание тени у элемента.html");
            }else if (position == 15) {
                webView.loadUrl("file:///android_asset/CSS3 _ Контуры элементов.html");
            }else if (position == 16) {
                webView.loadUrl("file:///android_asset/CSS3 _ Обтекание элементов.html");
            }else if (position == 17) {
                webView.loadUrl("file:///android_asset/CSS3 _ Прокрутка элементов.html");
            }else if (position == 18) {
                webView.loadUrl("file:///android_asset/CSS3 _ Линейный градиент.html");
            }else if (position == 19) {
                webView.loadUrl("file:///android_asset/CSS3 _ Радиальный градиент.html");
            }


        }

           /*  Setting for Title 7 */

        else if (string7.equals(getGroup_Name)) {
            // Chapter 7 mixes prefixes: position 4 loads a CSS3-prefixed file while the others
            // load HTML5-prefixed ones, so each asset name has to match its file exactly.
            if (position == 0) {
                webView.loadUrl("file:///android_asset/HTML5 _ Создание макета страницы и верстка.html");
            } else if (position == 1) {
                webView.loadUrl("file:///android_asset/HTML5 _ Блочная верстка.html");
            } else if (position == 2) {
                webView.loadUrl("file:///android_asset/HTML5 _ Вложенные плавающие блоки.html");
            } else if (position == 3) {
                webView.loadUrl("file:///android_asset/HTML5 _ Выравнивание столбцов по высоте.html");
            }else if (position == 4) {
                webView.loadUrl("file:///android_asset/CSS3 _ Свойство display.html");
            }else if (position == 5) {
                webView.loadUrl("file:///android_asset/HTML5 _ Создание панели навигации.html");
            }else if (position == 6) {
                webView.loadUrl("file:///android_asset/HTML5 _ Выравнивание плавающих элементов.html");
            }else if (position == 7) {
                webView.loadUrl("file:///android_asset/HTML5 _ Создание простейшего макета.html");
            }else if (position == 8) {
                webView.loadUrl("file:///android_asset/HTML5 _ Позиционирование.html");
            }else if (position == 9) {
                webView.loadUrl("file:///android_asset/HTML5 _ Фиксированное позиционирование.html");
            }

        }

        /*   Setting for Title 8 */
        else if (string8.equals(getGroup_Name)) {
            // Chapter 8 has three pages; for example, position 2 loads the CSS3 animation page.
            if (position == 0) {
                webView.loadUrl("file:///android_asset/CSS3 _ Трансформации.html");
            } else if (position == 1) {
                webView.loadUrl("file:///android_asset/CSS3 _ Переходы.html");
            } else if (position == 2) {
                webView.loadUrl("file:///android_asset/CSS3 _ Анимация.html");
            }
        }

           /*  Setting for Title 9 */

        else if (string9.equals(getGroup_Name)) {
            if (position == 0) {
                webView.loadUrl("file:///android_asset/HTML5 _ Адаптивный дизайн.html");
            } else if (position == 1) {
                webView.loadUrl("file:///android_asset/HTML5 _ Метатег Viewport.html");
            } else if (position == 2) {
                webView.loadUrl("file:///android_asset/HTML5 _ Media Query в CSS.html");
            }
        }

          /*  Setting for Title 10 */

        else if (string10.equals(getGroup_Name)) {
            if (position == 0) {
                webView.loadUrl("file:///android_asset/HTML5 _ Видео.html");
            } else if (position == 1) {
                webView.loadUrl("file:///android_asset/HTML5 _ Аудио.html");
            } else if (position == 2) {
                webView.loadUrl("file:///android_asset/HTML5 _ Media API. Управление видео из JavaScript.html");
            }

        }  /*   Setting for Title 11 */
        else if (string11.equals(getGroup_Name)) {
            // Chapter 11 accepts positions 0 to 10, all Canvas pages.
            if (position == 0) {
                webView.loadUrl("file:///android_asset/HTML5 _ Canvas.html");
            } else if (position == 1) {
                webView.loadUrl("file:///android_asset/HTML5 _ Настройка рисования на Canvas.html");
            } else if (position == 2) {
                webView.loadUrl("file:///android_asset/HTML5 _ Фоновые изображения в Canvas.html");
            }
            else if (position == 3) {
                webView.loadUrl("file:///android_asset/HTML5 _ Создание градиента на Canvas.html");
            }else if (position == 4) {
                webView.loadUrl("file:///android_asset/HTML5 _ Рисование текста на Canvas.html");
            }else if (position == 5) {
                webView.loadUrl("file:///android_asset/HTML5 _ Рисование фигур на Canvas.html");
            }else if (position == 6) {
                webView.loadUrl("file:///android_asset/HTML5 _ Рисование изображений на Canvas.html");
            }else if (position == 7) {
                webView.loadUrl("file:///android_asset/HTML5 _ Добавление теней на Canvas.html");
            }else if (position == 8) {
                webView.loadUrl("file:///android_asset/HTML5 _ Редактирование пикселей на Canvas.html");
            }
            else if (position == 9) {
                webView.loadUrl("file:///android_asset/HTML5 _ Трансформации на Canvas.html");
            }
            else if (position == 10) {
                webView.loadUrl("file:///android_asset/HTML5 _ Рисование мышью.html");
            }
        }

        /*   Setting for Title 12 */
        else if (string12.equals(getGroup_Name)) {
            if (position == 0) {
                webView.loadUrl("file:///android_asset/HTML5 _ Flexbox.html");
            } else if (position == 1) {
                webView.loadUrl("file:///android_asset/HTML5 _ Направление flex-direction.html");
            } else if (position == 2) {
                webView.loadUrl("file:///android_asset/HTML5 _ flex-wrap.html");
            } else if (position == 3) {
                webView.loadUrl("file:///android_asset/HTML5 _ flex-flow. Порядок элементов.html");
            }
            else if (position == 4) {
                webView.loadUrl("file:///android_asset/HTML5 _ Выравнивание элементов. justify-content.html");
            }
            else if (position == 5) {
                webView.loadUrl("file:///android_asset/HTML5 _ Выравнивание элементов. align-items и align-self.html");
            }
            else if (position == 6) {
                webView.loadUrl("file:///android_asset/HTML5 _ Выравнивание строк и столбцов. align-content.html");
            }
            else if (position == 7) {
                webView.loadUrl("file:///android_asset/HTML5 _ Управление элементами. flex-basis, flex-shrink и flex-grow.html");
            }else if (position == 8) {
                webView.loadUrl("file:///android_asset/HTML5 _ Многоколоночный дизайн на Flexbox.html");
            } else if (position == 9) {
                webView.loadUrl("file:///android_asset/HTML5 _ Макет страницы на Flexbox.html");
            }
        }

        /*   Setting for Title 13 */
        else if (string13.equals(getGroup_Name)) {
            // Chapter 13 accepts positions 0 to 11, all Grid Layout pages.
            if (position == 0) {
                webView.loadUrl("file:///android_asset/HTML5 _ Grid Layout.html");
            } else if (position == 1) {
                webView.loadUrl("file:///android_asset/HTML5 _ Строки и столбцы в Grid Layout.html");
            } else if (position == 2) {
                webView.loadUrl("file:///android_asset/HTML5 _ Функция repeat и свойство grid в Grid Layout.html");
            } else if (position == 3) {
                webView.loadUrl("file:///android_asset/HTML5 _ Размеры строк и столбцов в Grid Layout.html");
            }
            else if (position == 4) {
                webView.loadUrl("file:///android_asset/HTML5 _ Отступы между столбцами и строками в Grid Layout.html");
            }
            else if (position == 5) {
                webView.loadUrl("file:///android_asset/HTML5 _ Позиционирование элементов в Grid Layout.html");
            }
            else if (position == 6) {
                webView.loadUrl("file:///android_asset/HTML5 _ Наложение элементов в Grid Layout.html");
            }
            else if (position == 7) {
                webView.loadUrl("file:///android_asset/HTML5 _ Направление и порядок элементов в Grid Layout.html");
            }else if (position == 8) {
                webView.loadUrl("file:///android_asset/HTML5 _ Именованные grid-линии в Grid Layout.html");
            } else if (position == 9) {
                webView.loadUrl("file:///android_asset/HTML5 _ Именованные grid-линии и функция repeat в Grid Layout.html");
            }
            else if (position == 10) {
                webView.loadUrl("file:///android_asset/HTML5 _ Области грида в Grid Layout.html");
            } else if (position == 11) {
                webView.loadUrl("file:///android_asset/HTML5 _ Макет страницы в Grid Layout.html");
            }
        }
        else if (string14.equals(getGroup_Name)) {
            // Chapter 14 has only two pages, at positions 0 and 1.
            if (position == 0) {
                webView.loadUrl("file:///android_asset/CSS3 _ Переменные.html");
            } else if (position == 1) {
                webView.loadUrl("file:///android_asset/CSS3 _ Создание тем с помощью переменных.html");
            }
        }


    }

    /**
     * This only passes the call to the default back handling; it is the method the toolbar's
     * navigation click calls.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Object exposed to page scripts as "app". Only methods marked with JavascriptInterface can be
     * called from JavaScript, and this class has one such method, makeToast.
     */
    public class WebViewJavaScriptInterface {

        private Context context;
        View v;

        /**
         * Stores the context passed from onCreate, which is this activity.
         */
        public WebViewJavaScriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Whatever a page passes as submitPos and key, the result is the same: the stored
         * interstitial is shown if one has loaded.
         */
        @JavascriptInterface
        public void makeToast(int submitPos, int key) {

           // JavaScript bridge calls arrive on a thread other than the UI thread, so showing the
           // ad is posted to the WebView's UI thread.
           webView.post(new Runnable() {
                @Override
                public void run() {

                    if (mInterstitialAd != null) {
                        // The activity is the one that shows the ad, so DetailActivity.this is
                        // passed rather than the bridge object.
                        mInterstitialAd.show(DetailActivity.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }
            });

        }

    }
}

/*
 * Builds the main screen of an HTML5/CSS3 lesson app: a toolbar with a help menu, a banner ad, and
 * an expandable list of chapters, each holding its lesson titles. onCreate fills the chapter list
 * and the chapter-to-lessons map through prepareListData and only then hands both to
 * ExpandableListAdapter, so that order must be kept. Tapping a lesson opens DetailActivity with
 * the chapter title, the lesson title and the lesson's position inside its chapter. Choosing the
 * help menu item opens HelpActivity.
 */
package tj.itideas.html5css3;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Banner view from the layout. It loads a single request in onCreate and is not touched again
     * here.
     */
    private AdView mAdView;

    /**
     * Built from listDataHeader and listDataChild after they are filled, so it reads the same
     * lists the click handler indexes.
     */
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;

    /**
     * Chapter titles in display order. A group position from the list view is used directly as an
     * index into this list.
     */
    List<String> listDataHeader;
    /**
     * Lessons keyed by chapter title, not by position. Two chapters with the same title would
     * share one key, and the later put would replace the earlier lesson list.
     */
    HashMap<String, List<String>> listDataChild;
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Создание и настройка Toolbar
        mToolbar = findViewById(R.id.toolbar);   // создание toolbar
        // The icon and title are set on the Toolbar before it becomes the support action bar.
        mToolbar.setNavigationIcon(R.drawable.icon);
        mToolbar.setTitle("Учим HTML5/CSS3");
        setSupportActionBar(mToolbar);       // Устанавливает Toolbar в качестве опорного ActionBar

        // Список
        expListView = findViewById(R.id.lvExp);


        // Инициализация рекламы
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback ignores its status. The ad request below is sent right away,
            // without waiting for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        // The adView id must exist in activity_main. Otherwise findViewById returns null and
        // loadAd throws.
        mAdView = findViewById(R.id.adView);
        // A request built with no extra targeting or keywords.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Must run before the adapter is built. Without it the adapter and the click handler would
        // receive null collections.
        prepareListData();

        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        expListView.setAdapter(listAdapter);


        // Группа нажата
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning false leaves the click unhandled, so ExpandableListView still expands
                // or collapses the group itself.
                return false;
            }
        });

        // Группа развернута
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Does nothing. The list's own expansion is not affected by this handler.
            @Override
            public void onGroupExpand(int i) {

            }
        });

        // Группа свернута
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            // Does nothing on collapse, like the expand handler above.
            @Override
            public void onGroupCollapse(int i) {

            }
        });

        // Элемент нажат
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // Writes only the lesson's position within its chapter to the debug log, under the
                // tag "log".
                Log.d("log", "==" + childPosition );

                // DetailActivity gets everything it needs through extras. No shared state passes
                // between the two screens.
                Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                intent.putExtra("group_name", listDataHeader.get(groupPosition));
                // The lesson title is found through the chapter's title, not its index. For
                // example, groupPosition 1 and childPosition 2 give the header "Глава 2. Элементы
                // в HTML5", then heading2, then "Заголовки".
                intent.putExtra("child_name", listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition));
                // This position restarts at 0 in every chapter, so "Заголовки" and "Кнопки" both
                // send 2. Only together with group_name does it identify one lesson.
                intent.putExtra("child_pos", childPosition);

                startActivity(intent);

                // Returns false after starting the activity, so the click is reported as not
                // consumed.
                return false;
            }
        });

    }


    //Подготовка данных
    private void prepareListData() {
        // Each call builds fresh collections and replaces the fields, so an adapter built before
        // the call would keep the old lists.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // The fourteen chapters get group positions 0 to 13 in the order they are added here.
        listDataHeader.add("Глава 1. Введение в HTML5");
        listDataHeader.add("Глава 2. Элементы в HTML5");
        listDataHeader.add("Глава 3. Работа с формами");
        listDataHeader.add("Глава 4. Семантическая структура страницы");
        listDataHeader.add("Глава 5. Основы CSS3. Селекторы");
        listDataHeader.add("Глава 6. Основы CSS3. Свойства");
        listDataHeader.add("Глава 7. Создание макета страницы и верстка");
        listDataHeader.add("Глава 8. Трансформации, переходы и анимации");
        listDataHeader.add("Глава 9. Адаптивный дизайн");
        listDataHeader.add("Глава 10. Мультимедиа");
        listDataHeader.add("Глава 11. Canvas");
        listDataHeader.add("Глава 12. Flexbox");
        listDataHeader.add("Глава 13. Grid Layout");
        listDataHeader.add("Глава 14. Дополнительные статьи");

        // Each headingN list holds the lessons of chapter N. Insertion order fixes the
        // childPosition that is sent as child_pos.
        List<String> heading1 = new ArrayList<String>();
        heading1.add("Что такое HTML");
        heading1.add("Элементы и атрибуты");
        heading1.add(" Создание документа");
        heading1.add("Разновидности синтаксиса");

        List<String> heading2 = new ArrayList<String>();
        heading2.add("Элемент head и метаданные веб-страницы");
        heading2.add("Элементы группировки");
        heading2.add("Заголовки");
        heading2.add("Форматирование текста");
        heading2.add("Работа с изображениями");
        heading2.add("Списки");
        heading2.add("Элемент details");
        heading2.add("Список определений");
        heading2.add("Таблицы");
        heading2.add("Ссылки");
        heading2.add("Элементы figure и figcaption");
        heading2.add("Фреймы");

        List<String> heading3 = new ArrayList<String>();
        heading3.add("Формы");
        heading3.add("Элементы форм");
        heading3.add("Кнопки");
        heading3.add("Текстовые поля");
        heading3.add("Метки и автофокус");
        heading3.add("Элементы для ввода чисел");
        heading3.add("Флажки и переключатели");
        heading3.add("Элементы для ввода цвета, url, email, телефона");
        heading3.add("Элементы для ввода даты и времени");
        heading3.add("Отправка файлов");
        heading3.add("Список select");
        heading3.add("Textarea");
        heading3.add("Валидация форм");
        heading3.add("Элементы fieldset и legend");

        List<String> heading4 = new ArrayList<String>();
        heading4.add("Элемент article");
        heading4.add("Элемент section");
        heading4.add("Элемент nav");
        heading4.add("Элементы header, footer и address");
        heading4.add("Элемент aside");
        heading4.add("Элемент main");

        List<String> heading5 = new ArrayList<String>();
        heading5.add("Введение в стили");
        heading5.add("Селекторы");
        heading5.add("Селекторы потомков");
        heading5.add("Селекторы дочерних элементов");
        heading5.add("Селекторы элементов одного уровня");
        heading5.add("Псевдоклассы");
        heading5.add("Псевдоклассы дочерних элементов");
        heading5.add("Псевдоклассы форм");
        heading5.add("Псевдоэлементы");
        heading5.add("Селекторы атрибутов");
        heading5.add("Наследование стилей");
        heading5.add("Каскадность стилей");

        List<String> heading6 = new ArrayList<String>();
        heading6.add("Цвет в CSS");
        heading6.add("Стилизация шрифтов");
        heading6.add("Внешние шрифты");
        heading6.add("Высота шрифта");
        heading6.add("Форматирование текста");
        heading6.add("Стилизация абзацев");
        heading6.add("Стилизация списков");
        heading6.add("Стилизация таблиц");
        heading6.add("Блочная модель");
        heading6.add("Внешние отступы");
        heading6.add("Внутренние отступы");
        heading6.add("Границы");
        heading6.add("Размеры элементов. Box-sizing");
        heading6.add("Фон элемента");
        heading6.add("Создание тени у элемента");
        heading6.add("Контуры элементов");
        heading6.add("Обтекание элементов");
        heading6.add("Прокрутка элементов");
        heading6.add("Линейный градиент");
        heading6.add("Радиальный градиент");

        List<String> heading7 = new ArrayList<String>();
        heading7.add("Блочная верстка. Часть 1");
        heading7.add("Блочная верстка. Часть 2");
        heading7.add("Вложенные плавающие блоки");
        heading7.add("Выравнивание столбцов по высоте");
        heading7.add("Свойство display");
        heading7.add("Создание панели навигации");
        heading7.add("Выравнивание плавающих элементов");
        heading7.add("Создание простейшего макета");
        heading7.add("Позиционирование");
        heading7.add("Фиксированное позиционирование");

        List<String> heading8 = new ArrayList<String>();
        heading8.add("Трансформации");
        heading8.add("Переходы");
        heading8.add("Анимация");

        List<String> heading9 = new ArrayList<String>();
        heading9.add("Введение в адаптивный дизайн");
        heading9.add("Метатег Viewport");
        heading9.add("Media Query в CSS");

        List<String> heading10 = new ArrayList<String>();
        heading10.add("Видео");
        heading10.add("Аудио");
        heading10.add("Media API. Управление видео из JavaScript");

        List<String> heading11 = new ArrayList<String>();
        heading11.add("Доступ к canvas и рисование прямоугольников");
        heading11.add("Настройка рисования");
        heading11.add("Фоновые изображения");
        heading11.add("Создание градиента");
        heading11.add("Рисование текста");
        heading11.add("Рисование фигур");
        heading11.add("Рисование изображений");
        heading11.add("Добавление теней");
        heading11.add("Редактирование пикселей");
        heading11.add("Трансформации");
        heading11.add("Рисование мышью");

        List<String> heading12 = new ArrayList<String>();
        heading12.add("Что такое Flexbox. Flex Container");
        heading12.add("Направление flex-direction");
        heading12.add("flex-wrap");
        heading12.add("flex-flow. Порядок элементов");
        heading12.add("Выравнивание элементов. justify-content");
        heading12.add("Выравнивание элементов. align-items и align-self");
        heading12.add("Выравнивание строк и столбцов. align-content");
        heading12.add("Управление элементами. flex-basis, flex-shrink и flex-grow");
        heading12.add("Многоколоночный дизайн на Flexbox");
        heading12.add("Макет страницы на Flexbox");

        List<String> heading13 = new ArrayList<String>();
        heading13.add("Что такое Grid Layout. Grid Container");
        heading13.add("Строки и столбцы");
        heading13.add("Функция repeat и свойство grid");
        heading13.add("Размеры строк и столбцов");
        heading13.add("Отступы между столбцами и строками");
        heading13.add("Позиционирование элементов");
        heading13.add("Наложение элементов");
        heading13.add("Направление и порядок элементов");
        heading13.add("Именованные grid-линии");
        heading13.add("Именованные grid-линии и функция repeat");
        heading13.add("Области грида");
        heading13.add("Макет страницы в Grid Layout");

        List<String> heading14 = new ArrayList<String>();
        heading14.add("Переменные в CSS");
        heading14.add("Создание тем CSS с помощью переменных");

        // Keys are read back from listDataHeader by index, so each map key matches its header
        // string exactly. Index i is paired with heading(i+1), and a shifted pairing would give
        // chapters the wrong lessons.
        listDataChild.put(listDataHeader.get(0), heading1); // Header, Child data
        listDataChild.put(listDataHeader.get(1), heading2);
        listDataChild.put(listDataHeader.get(2), heading3);
        listDataChild.put(listDataHeader.get(3), heading4);
        listDataChild.put(listDataHeader.get(4), heading5);
        listDataChild.put(listDataHeader.get(5), heading6);
        listDataChild.put(listDataHeader.get(6), heading7);
        listDataChild.put(listDataHeader.get(7), heading8);
        listDataChild.put(listDataHeader.get(8), heading9);
        listDataChild.put(listDataHeader.get(9), heading10);
        listDataChild.put(listDataHeader.get(10), heading11);
        listDataChild.put(listDataHeader.get(11), heading12);
        listDataChild.put(listDataHeader.get(12), heading13);
        listDataChild.put(listDataHeader.get(13), heading14);

    }


    /**
     * Adds the items from R.menu.help to the toolbar. Returning true makes the menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // создание меню в Toolbar
        getMenuInflater().inflate(R.menu.help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the help item is handled here. Any other id goes straight to the superclass.
        if(item.getItemId()==R.id.help) {
            // Запуск Activity
            startActivity(new Intent(this, HelpActivity.class));
        }
        // Runs even after HelpActivity is started, and the superclass result is what gets
        // returned.
        return super.onOptionsItemSelected(item);
    }
}

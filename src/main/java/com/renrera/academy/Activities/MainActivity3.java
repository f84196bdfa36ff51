/*
 * Runs the launcher screen and holds the static state the other screens share: ids such as userId,
 * sid and tid, the quiz score in marks, and one list for each kind of portal data. onCreate reads
 * the saved user id, and open sends each button press to its screen. Each get method calls fetch,
 * which empties its list at once and refills it when Retrofit delivers the answer. The pending map
 * ties each list to its newest call, so a screen polls loading(list) and builds its grid only once
 * that turns false.
 */
package com.renrera.academy.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renrera.academy.Common;
import com.renrera.academy.File.activity_image;
import com.renrera.academy.Models.Chapters;
import com.renrera.academy.Models.Marks;
import com.renrera.academy.Models.Questions;
import com.renrera.academy.Models.Subject;
import com.renrera.academy.Models.Testpaper;
import com.renrera.academy.Models.Video;
import com.renrera.academy.R;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The launcher. It keeps the signed-in user's id and what the screens share, fetches their lists
 * from the portal, and opens each screen.
 */
public class MainActivity3 extends AppCompatActivity {

    public static String userId, tid, sid, vfile, nfile;
    public static int currentpos, marks;
    /**
     * There are seven labels, so index i reads "Class " + (i + 6); index 3 reads "Class 9".
     */
    public static String[] classlist = {"Class 6", "Class 7", "Class 8", "Class 9", "Class 10",
            "Class 11", "Class 12"};

    /**
     * The screens and pending hold these exact list objects, and fetch fills them in place, so
     * assigning a new list to one of these fields would leave loading() and the screens looking at
     * the old one.
     */
    public static ArrayList<Questions> QuestionsData = new ArrayList<>();
    public static ArrayList<Subject> SubjectData = new ArrayList<>();
    public static ArrayList<Subject> SubjectnData = new ArrayList<>();
    public static ArrayList<Chapters> ChapterData = new ArrayList<>();
    public static ArrayList<Marks> MarksData = new ArrayList<>();
    public static ArrayList<Testpaper> TestpaperData = new ArrayList<>();
    public static ArrayList<Video> videoData = new ArrayList<>();

    /**
     * The portal's pages, relative to Common.PORTAL.
     */
    public interface Portal {
        @GET("questions.php")
        Call<List<Questions>> getQuestions(@Query("tid") String tid);

        @GET("subject.php")
        Call<List<Subject>> getSubject(@Query("userId") String userId);

        @GET("subjectn.php")
        Call<List<Subject>> getSubjectn(@Query("userId") String userId);

        @GET("chapter.php")
        Call<List<Chapters>> getChapter(@Query("sid") String sid);

        @GET("marks.php")
        Call<List<Marks>> getMarks(@Query("userId") String userId);

        @GET("testpaper.php")
        Call<List<Testpaper>> getTestpaper(@Query("userId") String userId);

        @GET("video.php")
        Call<List<Video>> getVideo(@Query("userId") String userId);

        @FormUrlEncoded
        @POST
        Call<ResponseBody> post(@Url String page, @FieldMap Map<String, String> fields);
    }

    /**
     * Built once, when the class loads. Retrofit's baseUrl rejects an address whose path does not
     * end in "/", so Common.PORTAL must keep its trailing slash.
     */
    public static final Portal portal = new Retrofit.Builder().baseUrl(Common.PORTAL)
            .addConverterFactory(GsonConverterFactory.create()).build().create(Portal.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        // This is "" when nothing was saved, and the fetchers then send an empty userId.
        userId = Common.getSavedUserData(this, "userId");
    }

    /**
     * The buttons' android:onClick.
     */
    public void open(View v) {
        int id = v.getId();
        // Any id that matches no branch falls through to activity_image, so a new button needs its
        // own branch or it opens the image screen.
        Class<?> screen = id == R.id.subjects ? activity_subject.class
                : id == R.id.subjectsn ? activity_subjectn.class
                : id == R.id.testpapers ? activity_testpaper.class
                : id == R.id.videos ? activity_video.class : activity_image.class;
        startActivity(new Intent(this, screen));
    }

    public static void getQuestions(String tid) {
        fetch(portal.getQuestions(tid), QuestionsData);
    }

    public static void getSubject(String userId) {
        fetch(portal.getSubject(userId), SubjectData);
    }

    public static void getSubjectn(String userId) {
        fetch(portal.getSubjectn(userId), SubjectnData);
    }

    public static void getChapter(String sid) {
        fetch(portal.getChapter(sid), ChapterData);
    }

    public static void getMarks(String userId) {
        fetch(portal.getMarks(userId), MarksData);
    }

    public static void getTestpaper(String userId) {
        fetch(portal.getTestpaper(userId), TestpaperData);
    }

    public static void getVideo(String userId) {
        fetch(portal.getVideo(userId), videoData);
    }

    /**
     * The call that each list waits on, until its answer is in.
     */
    private static final Map<List<?>, Call<?>> pending = new IdentityHashMap<>();

    /**
     * Whether data still waits on the portal's answer.
     */
    public static synchronized boolean loading(List<?> data) {
        // True from the time fetch starts until answered runs for that list's newest call; a list
        // that was never fetched gives false.
        return pending.containsKey(data);
    }

    /**
     * Empties data, then fills it in the background with the portal's answer.
     */
    private static synchronized <T> void fetch(Call<List<T>> call, final List<T> data) {
        // Recording the call first replaces any earlier call for this list, whose answer is then
        // dropped. The class lock held here keeps answered from running before the entry is in.
        pending.put(data, call);
        // Emptied now so a screen never shows the previous subject's or user's rows while the new
        // ones load.
        data.clear();
        call.enqueue(new Callback<List<T>>() {
            @Override
            public void onResponse(Call<List<T>> call, Response<List<T>> response) {
                // body() is null for a non-2xx reply; loading still ends and the list stays empty.
                answered(call, data, response.body());
            }

            @Override
            public void onFailure(Call<List<T>> call, Throwable t) {
                Log.e("portal", call.request().url() + ": " + t);
                // Passing null still clears the pending entry, so polling screens stop waiting and
                // see an empty list.
                answered(call, data, null);
            }
        });
    }

    /**
     * Fills data with the answer to call, unless a later fetch of data has taken its place.
     */
    private static synchronized <T> void answered(Call<List<T>> call, List<T> data, List<T> answer) {
        // Removes the entry only if the list still maps to this call. After fetches A and then B
        // of SubjectData, A's late answer finds B in pending, so the check is false, A is
        // discarded, and the list keeps waiting for B.
        if (pending.remove(data, call) && answer != null) {
            data.addAll(answer);
        }
    }
}

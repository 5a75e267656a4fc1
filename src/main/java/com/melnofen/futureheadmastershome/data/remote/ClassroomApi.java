package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.AddFriendMsgParams;
import com.melnofen.futureheadmastershome.data.model.params.AddFriendParams;
import com.melnofen.futureheadmastershome.data.model.params.ClassListParams;
import com.melnofen.futureheadmastershome.data.model.params.ClassMemberListParams;
import com.melnofen.futureheadmastershome.data.model.params.CollectionListParams;
import com.melnofen.futureheadmastershome.data.model.params.GetClassCoursewareParams;
import com.melnofen.futureheadmastershome.data.model.params.GetClassNoticeParams;
import com.melnofen.futureheadmastershome.data.model.params.GetFriendsMsgListParams;
import com.melnofen.futureheadmastershome.data.model.params.GetTaskOneParams;
import com.melnofen.futureheadmastershome.data.model.params.MyOfflineCourseParams;
import com.melnofen.futureheadmastershome.data.model.params.ProfessorTeachParams;
import com.melnofen.futureheadmastershome.data.model.params.ShareListParams;
import com.melnofen.futureheadmastershome.data.model.params.StudyRecordParams;
import com.melnofen.futureheadmastershome.data.model.params.SubmitQuestionParams;
import com.melnofen.futureheadmastershome.data.model.response.BaseResponse;
import com.melnofen.futureheadmastershome.data.model.response.ClassListResponse;
import com.melnofen.futureheadmastershome.data.model.response.ClassMemberListResponse;
import com.melnofen.futureheadmastershome.data.model.response.CollectionListResponse;
import com.melnofen.futureheadmastershome.data.model.response.GetClassCoursewareResponse;
import com.melnofen.futureheadmastershome.data.model.response.GetClassNoticeResponse;
import com.melnofen.futureheadmastershome.data.model.response.GetFriendsMsgListResponse;
import com.melnofen.futureheadmastershome.data.model.response.GetTaskOneResponse;
import com.melnofen.futureheadmastershome.data.model.response.MyOfflineCourseResponse;
import com.melnofen.futureheadmastershome.data.model.response.ProfessorTeachResponse;
import com.melnofen.futureheadmastershome.data.model.response.ShareListResponse;
import com.melnofen.futureheadmastershome.data.model.response.StudyRecordResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.l;
import io.reactivex.n;
import io.reactivex.o;

/**
 * Single shared instance, created on the first call to getInstance. The constructor is private, so
 * that is the only path.
 */
public class ClassroomApi extends LocalSource {

    /**
     * The double-checked locking below needs this to be volatile. Without it, a thread could read
     * a non-null reference before the constructor's writes are visible.
     */
    private static volatile ClassroomApi instance = null;

    private ClassroomApi() {
    }

    public static ClassroomApi getInstance() {
        // This check runs without the lock, so every call after the first skips synchronisation.
        if (instance == null) {
            synchronized (ClassroomApi.class) {
                // Second check under the lock: two threads can pass the first check together, and
                // only one may construct.
                if (instance == null) {
                    instance = new ClassroomApi();
                }
            }
        }
        return instance;
    }

    /**
     * A new l is built per call. Its callback calls only e.a() on the n it receives, and every
     * method in this class follows that pattern.
     */
    public l<CollectionListResponse> getCollectionList(final CollectionListParams params) {
        return l.create(new o<CollectionListResponse>() {
            @Override
            public void a(n<CollectionListResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<StudyRecordResponse> getStudyRecord(final StudyRecordParams params) {
        return l.create(new o<StudyRecordResponse>() {
            @Override
            public void a(n<StudyRecordResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<ClassListResponse> getClassList(final ClassListParams params) {
        return l.create(new o<ClassListResponse>() {
            @Override
            public void a(n<ClassListResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<ShareListResponse> getShareList(final ShareListParams params) {
        return l.create(new o<ShareListResponse>() {
            @Override
            public void a(n<ShareListResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<MyOfflineCourseResponse> getMyOfflineCourse(final MyOfflineCourseParams params) {
        return l.create(new o<MyOfflineCourseResponse>() {
            @Override
            public void a(n<MyOfflineCourseResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<ProfessorTeachResponse> getProfessorTeach(final ProfessorTeachParams params) {
        return l.create(new o<ProfessorTeachResponse>() {
            @Override
            public void a(n<ProfessorTeachResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<ClassMemberListResponse> getClassMemberList(final ClassMemberListParams params) {
        return l.create(new o<ClassMemberListResponse>() {
            @Override
            public void a(n<ClassMemberListResponse> e) throws Exception {
                e.a();
            }
        });
    }

    /**
     * addFriend, submitQuestion and addFriendMsg all return the shared BaseResponse type rather
     * than a dedicated response class.
     */
    public l<BaseResponse> addFriend(final AddFriendParams params) {
        return l.create(new o<BaseResponse>() {
            @Override
            public void a(n<BaseResponse> e) throws Exception {
                e.a();
            }
        });
    }

    /**
     * The callback body is the single call e.a(), as in the other methods.
     */
    public l<GetTaskOneResponse> getTaskOne(final GetTaskOneParams params) {
        return l.create(new o<GetTaskOneResponse>() {
            @Override
            public void a(n<GetTaskOneResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<BaseResponse> submitQuestion(final SubmitQuestionParams params) {
        return l.create(new o<BaseResponse>() {
            @Override
            public void a(n<BaseResponse> e) throws Exception {
                e.a();
            }
        });
    }

    /**
     * Same pattern as the other methods: a fresh l per call whose callback calls only e.a().
     */
    public l<GetFriendsMsgListResponse> getFriendsMsgList(final GetFriendsMsgListParams params) {
        return l.create(new o<GetFriendsMsgListResponse>() {
            @Override
            public void a(n<GetFriendsMsgListResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<BaseResponse> addFriendMsg(final AddFriendMsgParams params) {
        return l.create(new o<BaseResponse>() {
            @Override
            public void a(n<BaseResponse> e) throws Exception {
                e.a();
            }
        });
    }

    /**
     * Like the rest, this builds a new l each time, and the callback does nothing beyond e.a().
     */
    public l<GetClassNoticeResponse> getClassNotice(final GetClassNoticeParams params) {
        return l.create(new o<GetClassNoticeResponse>() {
            @Override
            public void a(n<GetClassNoticeResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<GetClassCoursewareResponse> getClassCourseware(final GetClassCoursewareParams params) {
        return l.create(new o<GetClassCoursewareResponse>() {
            @Override
            public void a(n<GetClassCoursewareResponse> e) throws Exception {
                e.a();
            }
        });
    }
}

package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.AddCollectionParams;
import com.melnofen.futureheadmastershome.data.model.params.AddCommentParams;
import com.melnofen.futureheadmastershome.data.model.params.CancelCollectionParams;
import com.melnofen.futureheadmastershome.data.model.params.CommentListParams;
import com.melnofen.futureheadmastershome.data.model.params.CourseDetailParams;
import com.melnofen.futureheadmastershome.data.model.params.CourseListParams;
import com.melnofen.futureheadmastershome.data.model.params.IsCollectionParams;
import com.melnofen.futureheadmastershome.data.model.response.AddCollectionResponse;
import com.melnofen.futureheadmastershome.data.model.response.AddCommentResponse;
import com.melnofen.futureheadmastershome.data.model.response.CancelCollectionResponse;
import com.melnofen.futureheadmastershome.data.model.response.CommentListResponse;
import com.melnofen.futureheadmastershome.data.model.response.CourseDetailResponse;
import com.melnofen.futureheadmastershome.data.model.response.CourseListResponse;
import com.melnofen.futureheadmastershome.data.model.response.IsCollectionResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.l;
import io.reactivex.n;
import io.reactivex.o;

/**
 * One instance per process, reached through getInstance. The constructor is private, so no other
 * code can make a second one.
 */
public class CourseApi extends LocalSource {

    /**
     * volatile makes the write in getInstance visible to threads that read it without the lock.
     * Without it, a thread could see a half-built object.
     */
    private static volatile CourseApi instance = null;

    private CourseApi() {
    }

    public static CourseApi getInstance() {
        // This check runs without the lock, so every call after the first skips synchronisation.
        if (instance == null) {
            synchronized (CourseApi.class) {
                 // Checked again under the lock because two threads can both pass the first check.
                 // Only the first to enter may create the instance.
                 if (instance == null) {
                     instance = new CourseApi();
                 }
            }
        }
        return instance;
    }

    /**
     * Each call returns a new l built around a callback whose only step is e.a() on the n it
     * receives.
     */
    public l<CourseListResponse> getCourseList(final CourseListParams params) {
        return l.create(new o<CourseListResponse>() {
            @Override
            public void a(n<CourseListResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<CourseDetailResponse> getCourseDetail(final CourseDetailParams params) {
        return l.create(new o<CourseDetailResponse>() {
            @Override
            public void a(n<CourseDetailResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<CommentListResponse> getCommentList(final CommentListParams params) {
        return l.create(new o<CommentListResponse>() {
            @Override
            public void a(n<CommentListResponse> e) throws Exception {
                e.a();
            }
        });
    }

    /**
     * This follows the same shape as the other methods here: a new l per call, and a callback that
     * calls only e.a().
     */
    public l<AddCommentResponse> addComment(final AddCommentParams params) {
        return l.create(new o<AddCommentResponse>() {
            @Override
            public void a(n<AddCommentResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<AddCollectionResponse> addCollection(final AddCollectionParams params) {
        return l.create(new o<AddCollectionResponse>() {
            @Override
            public void a(n<AddCollectionResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<CancelCollectionResponse> cancelCollection(final CancelCollectionParams params) {
        return l.create(new o<CancelCollectionResponse>() {
            @Override
            public void a(n<CancelCollectionResponse> e) throws Exception {
                e.a();
            }
        });
    }


    public l<IsCollectionResponse> isCollection(final IsCollectionParams params) {
        return l.create(new o<IsCollectionResponse>() {
            @Override
            public void a(n<IsCollectionResponse> e) throws Exception {
                e.a();
            }
        });
    }
}

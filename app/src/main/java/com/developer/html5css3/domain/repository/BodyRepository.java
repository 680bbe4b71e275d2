/*
 * Suspending insert, update and lookups by id or parent id for Body records, plus a Flow of all of
 * them.
 */
package com.developer.html5css3.domain.repository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import com.developer.html5css3.domain.model.Body;

import java.util.List;

public interface BodyRepository {
    Object insertBody(Body body, Continuation<? super Unit> continuation);
    Object updateBody(Body body, Continuation<? super Unit> continuation);
    /**
     * Returns a list, since many records can share a parent.
     */
    Object getBodyByParentId(int parentId, Continuation<? super List<Body>> continuation);
    Object getBodyById(int id, Continuation<? super Body> continuation);
    Flow<List<Body>> getBodies();
}

package com.developer.html5css3.domain.repository;

import C1.Unit;

import G1.Continuation;

import b2.Flow;

import com.developer.html5css3.domain.model.Body;

import java.util.List;

public interface BodyRepository {
    Object insertBody(Body body, Continuation<? super Unit> continuation);
    Object updateBody(Body body, Continuation<? super Unit> continuation);
    /**
     * One parent id can match several bodies, so the continuation receives a list.
     */
    Object getBodyByParentId(int parentId, Continuation<? super List<Body>> continuation);
    Object getBodyById(int id, Continuation<? super Body> continuation);
    Flow<List<Body>> getBodies();
}

/*
 * Suspending insert, update and lookup by id for Head records, plus a Flow of all of them.
 */
package com.developer.html5css3.domain.repository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import com.developer.html5css3.domain.model.Head;

import java.util.List;

public interface HeadRepository {
    /**
     * The Object return holds either the result or a coroutine suspension marker.
     */
    Object insertHead(Head head, Continuation<? super Unit> continuation);
    Object updateHead(Head head, Continuation<? super Unit> continuation);
    Object getHeadById(int id, Continuation<? super Head> continuation);
    Flow<List<Head>> getHeads();
}

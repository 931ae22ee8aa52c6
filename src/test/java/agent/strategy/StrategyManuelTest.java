/*
 * Checks through mocks how StrategyManuel.setAction acts on the agent's environment: in a normal
 * state it runs the action and adds one to the step counter, in an absorbing state it ends the
 * episode instead.
 */
package agent.strategy;

import static org.mockito.Mockito.*;

import agent.rlagent.IRLAgent;

import environnement.Action;
import environnement.Action2D;
import environnement.Environnement;
import environnement.Etat2D;

import org.junit.jupiter.api.Test;

class StrategyManuelTest {

	private IRLAgent agent = mock(IRLAgent.class);
	private Environnement env = mock(Environnement.class);
	private StrategyManuel strategie = new StrategyManuel(agent);

	/**
	 * JUnit creates one instance per test, so these stubs apply to every test.
	 */
	StrategyManuelTest() {
		when(agent.getEnv()).thenReturn(env);
		when(env.getEtatCourant()).thenReturn(new Etat2D(0, 0, 1, 1));
	}

	@Test
	void appliqueLActionSurUnEtatNormal() {
		when(agent.getNbpasparepisode()).thenReturn(2);
		strategie.setAction(Action2D.EST);
		verify(env).doAction(Action2D.EST);
		// A step count of 2 becomes 3.
		verify(agent).setNbpasparepisode(3);
		verify(agent, never()).endEpisode();
	}

	@Test
	void finitLEpisodeSurUnEtatAbsorbant() {
		when(env.estAbsorbant()).thenReturn(true);
		strategie.setAction(Action2D.EST);
		verify(agent).endEpisode();
		verify(env, never()).doAction(any(Action.class));
		verify(agent, never()).setNbpasparepisode(anyInt());
	}

}

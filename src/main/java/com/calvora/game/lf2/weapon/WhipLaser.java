/*
 * Builds a whip-shaped laser as a chain of up to 300 points in whipPath, each placed 2000 units
 * from the one before. Each frame, updatePath() rebuilds the chain. With a locked enemy, it steers
 * point by point toward up to two locked targets; otherwise it draws a line heading up, bent by
 * swingAngle, until the line leaves the screen. checkHits() walks the active points, damages an
 * enemy and records locks in lockedIds, which the next updatePath() then chases. render() turns
 * the active points into a screen-space polyline plus hit and origin sprites. start() opens a
 * 150-unit time window, and reset() clears the locks.
 */
package com.calvora.game.lf2.weapon;

import com.calvora.game.lf2.AttackDataTable;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.PointPath;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

public final class WhipLaser extends WeaponBase {

  private final PointPath pathPoints =
      new PointPath();
  private final PointPath drawPoints =
      new PointPath();
  private int swingAngle;
  private int swingStep;
  /**
   * Number of filled slots in lockedIds; it goes back to 0 only when updatePath finds no first
   * lock.
   */
  private int lockCount;
  /**
   * Each row is {degrees turned per segment, segments before the turn direction flips}; for
   * example, {6, 4} turns 6 degrees per point and reverses every 4 points.
   */
  private static final int[][] swingSteps = {
      { 6, 4 }, { 9, 4 }, { 12, 4 }, { 9, 5 }, { 9, 6 } };
  /**
   * Up to two enemy ids to chase, in order; reset() marks empty slots with -1.
   */
  private int[] lockedIds = new int[2];
  private final int[][] savedPositions = new int[10][2];
  /**
   * Probe offsets for above, below, left, right and center, scaled by 100 at use; entries 0 to 3
   * also give a box of plus or minus 1000 around a point.
   */
  private static final int[][] hitOffsets = {
      { 0, -10 }, { 0, 10 }, { -10, 0 }, { 10, 0 }, { 0, 0 } };
  /**
   * Per point: [0] x, [1] y, [2] state (0 for past the end, 10 for active, 3 for hit), [3] a
   * marker (1 for a turn flip or pattern search, 2 for a retarget), and [4] the frame of the hit
   * sprite.
   */
  private int[][] whipPath = new int[300][6];
  public int[][] angleTable;
  private int[][] altAngleTable;

  public WhipLaser( AttackDataTable attackTable ) {
    super( attackTable );
  }

  /**
   * Tests a single point against an enemy, first with a box overlap and then with the enemy's
   * polygon. A true result also lowers enemy.hp by 100 for a super shot or by 30 otherwise.
   */
  private boolean applyHit( int x, int y, Enemy enemy ) {
    boolean hit = false;
    // Half-extents come out as size / 2 * 100 / 2; for example, height 40 gives 1000 units above
    // and below enemy.y.
    int enemyTop = enemy.y - ( enemy.height / 2 ) * 100 / 2;
    int enemyBottom = enemy.y + ( enemy.height / 2 ) * 100 / 2;
    int enemyLeft = enemy.x - ( enemy.width / 2 ) * 100 / 2;
    int enemyRight = enemy.x + ( enemy.width / 2 ) * 100 / 2;

    if( y + hitOffsets[0][1] * 100 < enemyBottom
        && x + hitOffsets[2][0] * 100 < enemyRight
        && x + hitOffsets[3][0] * 100 > enemyLeft
        && y + hitOffsets[1][1] * 100 > enemyTop
        && LFUwanGame.isPointInsidePolygon( x, y,
            enemy.x, enemy.y, enemy.getRanges() ) ) {
      enemy.hp -= table.isSuper() ? 100 : 30;
      hit = true;
    }

    return hit;
  }

  public final void initTables() {
    angleTable = new int[][] { new int[2], new int[2], new int[2],
        { 30, 70 }, { 45, 100 }, { 60, 120 }, { 75, 170 } };
    UwanUtility.addToChecksum( angleTable );
    altAngleTable = new int[][] { new int[2], new int[2], new int[2],
        { 153, 188 }, { 131, 163 }, { 112, 168 }, { 107, 143 } };
    UwanUtility.addToChecksum( altAngleTable );
  }

  public final void checkHits( Enemy enemy, int minY, int maxY,
      int minX, int maxX ) {
    if( LFUwanGame.getGameTime() - activatedTime <= 150 ) {
      boolean hit = false;

      int segIdx;
      // The walk stops at the first inactive point, so only the live part of the chain is tested.
      outer: for( segIdx = 0; segIdx < 300
          && whipPath[segIdx][2] != 0; ++segIdx ) {
        int segX = whipPath[segIdx][0];
        int segY = whipPath[segIdx][1];
        // A cheap box test against the caller's bounds comes first, so the five probes only run
        // near the enemy.
        if( segY + hitOffsets[0][1] * 100 <= maxY
            && segX + hitOffsets[2][0] * 100 <= maxX
            && segX + hitOffsets[3][0] * 100 >= minX
            && segY + hitOffsets[1][1] * 100 >= minY ) {
          int rangeScale = table.isSuper()
              ? altAngleTable[table.getAnimFrame2()][1]
              : altAngleTable[table.getAnimFrame2()][0];

          for( int hx = 0; hx < hitOffsets.length; ++hx ) {
            int checkX = segX + hitOffsets[hx][0] * 100;
            int checkY = segY + hitOffsets[hx][1] * 100;
            // Example: with counter 100 and scale 153, damage is 100 * 153 / 100 / 30 = 5.
            int dmg = table.getCounterX() * rangeScale / 100 / 30;
            if( LFUwanGame.isEnemyHit( checkX, checkY, enemy, dmg, 0 ) ) {
              hit = true;
              whipPath[segIdx][2] = 3;
              // A new lock is taken only for a living enemy that is not already locked, and at
              // most two locks are kept.
              if( lockCount < 2 && enemy.hp > 0 ) {
                boolean already = false;

                for( int li = 0; li < 2; ++li ) {
                  if( lockedIds[li] == enemy.id ) {
                    already = true;
                    break;
                  }
                }

                if( !already ) {
                  lockedIds[lockCount] = enemy.id;
                  ++lockCount;
                }
              }
              // After the first hit, the whole walk stops, so each call damages an enemy at most
              // once.
              break outer;
            }
          }
        }
      }

      if( hit ) {
        return;
      }
    }
  }

  public final void render( UwanGraphics g,
      SystemImage[] sysImgs, boolean isDash ) {
    if( LFUwanGame.getGameTime() - activatedTime <= 150
        && table.getCounterX() > 0
        && !isDash ) {
      int drawCount = 0;

      int i;
      // Counts the active points up to the last one that is followed by an inactive point; the
      // polyline gets that count plus one.
      for( i = 0; i < 299; ++i ) {
        if( whipPath[i][2] != 0 && whipPath[i + 1][2] != 0 ) {
          ++drawCount;
        } else if( whipPath[i][2] != 0 && whipPath[i + 1][2] == 0 ) {
          break;
        }
      }

      drawPoints.setCount( drawCount + 1 );

      for( i = 0; i < 299; ++i ) {
        if( whipPath[i][2] != 0 && whipPath[i + 1][2] != 0 ) {
          drawPoints.points[i][0] = (int)LFUwanGame
              .getAbsoluteX( whipPath[i][0] );
          drawPoints.points[i][1] = (int)LFUwanGame
              .getAbsoluteY( whipPath[i][1] );
        } else if( whipPath[i][2] != 0 && whipPath[i + 1][2] == 0 ) {
          drawPoints.points[i][0] = (int)LFUwanGame
              .getAbsoluteX( whipPath[i][0] );
          drawPoints.points[i][1] = (int)LFUwanGame
              .getAbsoluteY( whipPath[i][1] );
          break;
        }
      }

      // The offset 29 - time % 30 shifts on every tick, which makes the drawn pattern scroll along
      // the whip.
      g.drawPolylineWithSkipsFlag( sysImgs,
          LFUwanGame.whipLaserUIFImage.data[0],
          table.getCounterX(),
          drawPoints, pathPoints,
          90, 29 - LFUwanGame.getGameTime() % 30,
          255, 255, 255, 255,
          1, 1, true );

      for( i = 0; i < 299; ++i ) {
        // Hit sprites use the frame stored in column 4, which updatePath advances every frame.
        if( whipPath[i][2] == 3 ) {
          g.drawUIFImage( sysImgs,
              LFUwanGame.whipLaserHitUIFImage,
              LFUwanGame.getAbsoluteX( whipPath[i][0] ),
              LFUwanGame.getAbsoluteY( whipPath[i][1] ),
              whipPath[i][4],
              255, 255, 255, 255,
              1, 1,
              0, table.getCounterX() );
        }
      }

      g.drawUIFImage( sysImgs,
          LFUwanGame.whipLaserSparkUIFImage,
          LFUwanGame.getAbsoluteX( table.getPosX() ),
          LFUwanGame.getAbsoluteY( table.getPosY() )
              - (float)10,
          0, 255, 255, 255, 255,
          1, 1, LFUwanGame.getGameTime() * 3 % 360 * 10,
          table.getCounterX() );
    }
  }

  public final void updatePath( Enemy[] enemies ) {
    if( LFUwanGame.getGameTime() - activatedTime <= 150 && ( table.getStat( 44 ) >= 3
            || table.getCounterX() > 0 ) ) {
      // Frozen raises swingAngle by 6 up to 42 and swingStep up to 5, and locked lowers them to
      // -42 and -5; with neither, only swingAngle eases back by 3, while swingStep keeps its
      // value.
      if( table.isFrozen() ) {
        swingAngle += 6;
        if( swingAngle > 42 ) {
          swingAngle = 42;
        }

        ++swingStep;
        if( swingStep > 5 ) {
          swingStep = 5;
        }
      } else if( table.isLocked() ) {
        swingAngle -= 6;
        if( swingAngle < -42 ) {
          swingAngle = -42;
        }

        --swingStep;
        if( swingStep < -5 ) {
          swingStep = -5;
        }
      } else if( swingAngle > 0 ) {
        swingAngle -= 3;
        if( swingAngle < 0 ) {
          swingAngle = 0;
        }
      } else if( swingAngle < 0 ) {
        swingAngle += 3;
        if( swingAngle > 0 ) {
          swingAngle = 0;
        }
      }

      // Every point is marked inactive before the rebuild, so any point this pass does not write
      // stays hidden. The sprite frame wraps at the image length.
      for( int ii = 0; ii < 300; ++ii ) {
        whipPath[ii][2] = 0;
        whipPath[ii][4] = ( whipPath[ii][4] + 1 )
            % LFUwanGame.whipLaserHitUIFImage.getLength();
      }

      whipPath[0][0] = table.getPosX();
      whipPath[0][1] = table.getPosY();
      whipPath[0][2] = 10;
      Enemy target = null;
      // With no first lock, lockCount returns to 0, so checkHits can lock new enemies.
      if( lockedIds[0] == -1 ) {
        lockCount = 0;
      } else {
        target = LFUwanGame.getEnemy( enemies, lockedIds[0] );
      }

      boolean tracked;
      if( target != null ) {
        // steer the whip segment by segment toward the locked targets
        int turnAngle = swingAngle + 270;
        int turnRate = Math.abs( swingStep ) + 3;
        int turning = swingStep < 0 ? 1 : 0;
        int phase = 0;
        int targetIdx = 1;
        int phaseStart = -1;
        boolean patternFound = false;
        int turnStep = -1;
        int turnSteps = 0;
        int lastPt = 0;
        int pathIdx = 1;
        int prevDist = Integer.MAX_VALUE;

        while( pathIdx < 300 ) {
          whipPath[pathIdx][3] = 0;
          int targetAngle = (int)UwanUtility.getAngle(
              whipPath[pathIdx - 1][0],
              whipPath[pathIdx - 1][1],
              target.x, target.y );
          // Heading minus target angle, kept in 0 to 359; for example, heading 270 and target 300
          // give 330.
          int aDiff = ( turnAngle + 360 - targetAngle ) % 360;
          // Once a pattern is chosen, the whip follows it without looking at the target, and marks
          // each direction flip in column 3.
          if( turnStep != -1 ) {
            if( turning != 0 ) {
              turnAngle = ( turnAngle - swingSteps[turnStep][0] ) % 360;
            } else {
              turnAngle = ( turnAngle + swingSteps[turnStep][0] ) % 360;
            }

            ++turnSteps;
            if( turnSteps % swingSteps[turnStep][1] == 0 ) {
              turning = turning != 0 ? 0 : 1;
              whipPath[pathIdx][3] = 1;
            }
          } else {
            // Without a pattern, the heading turns by turnRate each segment and snaps to
            // targetAngle once the difference drops below half a rate. The sign of each step
            // depends on turning and on which side of 180 aDiff falls.
            int halfRate = turnRate / 2;
            if( turning != 0 ) {
              if( aDiff < turnRate ) {
                if( aDiff < halfRate + 1 ) {
                  turnAngle = targetAngle;
                } else {
                  turnAngle = ( turnAngle + 360 - halfRate ) % 360;
                }
              } else if( aDiff < 180 ) {
                turnAngle = ( turnAngle + 360 - turnRate ) % 360;
              } else if( aDiff > 360 - turnRate ) {
                if( aDiff > 360 - halfRate - 1 ) {
                  turnAngle = targetAngle;
                } else {
                  turnAngle = ( turnAngle + halfRate ) % 360;
                }
              } else {
                turnAngle = ( turnAngle - turnRate ) % 360;
              }
            } else if( aDiff < turnRate ) {
              if( aDiff < halfRate + 1 ) {
                turnAngle = targetAngle;
              } else {
                turnAngle = ( turnAngle + 360 - halfRate ) % 360;
              }
            } else if( aDiff < 180 ) {
              turnAngle = ( turnAngle + 360 + turnRate ) % 360;
            } else if( aDiff > 360 - turnRate ) {
              if( aDiff > 360 - halfRate - 1 ) {
                turnAngle = targetAngle;
              } else {
                turnAngle = ( turnAngle + halfRate ) % 360;
              }
            } else {
              turnAngle = ( turnAngle + turnRate ) % 360;
            }

            // Near the target heading, one search simulates each swing pattern from this point to
            // the end of the array. A failed search raises turnSteps, so the turnSteps == 0 test
            // keeps it from running again.
            if( ( Math.abs( turnAngle - targetAngle ) < turnRate << 1
                    || Math.abs( targetAngle - turnAngle ) < turnRate << 1 )
                && !patternFound
                && turnSteps == 0 ) {
              whipPath[pathIdx][3] = 1;
              boolean found = false;

              // try every swing pattern; the last one that reaches the target is used
              for( int idx = 0; idx < swingSteps.length; ++idx ) {
                int tX = (int)( (double)whipPath[pathIdx - 1][0]
                    + (double)( 20 * 100 )
                        * Math.cos( (double)turnAngle * Math.PI / (double)180 ) );
                int tY = (int)( (double)whipPath[pathIdx - 1][1]
                    + (double)( 20 * 100 )
                        * Math.sin( (double)turnAngle * Math.PI / (double)180 ) );
                int tTurnSteps = turnSteps;
                int tTurning = turning;
                int tAngle = turnAngle;

                for( int ii = pathIdx + 1; ii < 300; ++ii ) {
                  if( tTurning != 0 ) {
                    tAngle = ( tAngle - swingSteps[idx][0] ) % 360;
                  } else {
                    tAngle = ( tAngle + swingSteps[idx][0] ) % 360;
                  }

                  ++tTurnSteps;
                  if( tTurnSteps % swingSteps[idx][1] == 0 ) {
                    if( tTurning != 0 ) {
                      tTurning = 0;
                    } else {
                      tTurning = 1;
                    }
                  }

                  tX = (int)( (double)tX + (double)( 20 * 100 )
                      * Math.cos( (double)tAngle * Math.PI / (double)180 ) );
                  tY = (int)( (double)tY + (double)( 20 * 100 )
                      * Math.sin( (double)tAngle * Math.PI / (double)180 ) );
                  if( applyHit( tX, tY, target ) ) {
                    found = true;
                    turnStep = idx;
                    break;
                  }
                }
              }

              if( !found ) {
                ++turnSteps;
                patternFound = false;
              } else {
                patternFound = true;
              }
            }
          }

          whipPath[pathIdx][0] = (int)( (double)whipPath[pathIdx - 1][0]
              + (double)( 20 * 100 )
                  * Math.cos( (double)turnAngle * Math.PI / (double)180 ) );
          whipPath[pathIdx][1] = (int)( (double)whipPath[pathIdx - 1][1]
              + (double)( 20 * 100 )
                  * Math.sin( (double)turnAngle * Math.PI / (double)180 ) );
          whipPath[pathIdx][2] = 10;
          // The straight-line distance is compared with the previous segment's, to notice when the
          // whip starts moving away.
          int dist = (int)Math.sqrt( (double)( ( whipPath[pathIdx][0] - target.x )
              * ( whipPath[pathIdx][0] - target.x ) + ( whipPath[pathIdx][1] - target.y ) * ( whipPath[pathIdx][1] - target.y ) ) );
          if( dist > prevDist ) {
            // moving away from the target: tighten the turn and reverse
            switch( phase ) {
              // The first time the whip moves away, the rate tightens to 15 and the direction
              // flips. The second flip needs more than 8 segments since then, and after that no
              // further reaction happens.
              case 0:
                ++phase;
                turnRate = 15;
                turning = turning != 0 ? 0 : 1;
                phaseStart = pathIdx;
                break;
              case 1:
                if( pathIdx - phaseStart > 8 ) {
                  ++phase;
                  turning = turning != 0 ? 0 : 1;
                }
                break;
              default:
                break;
            }
          }

          // When a target is reached, the point is marked as hit and the whip moves on to the next
          // lock. It stops after two targets, or when the next lock is missing.
          if( applyHit( whipPath[pathIdx][0],
              whipPath[pathIdx][1], target ) ) {
            whipPath[pathIdx][2] = 3;
            if( targetIdx >= 2 ) {
              break;
            }

            target = LFUwanGame.getEnemy( enemies,
                lockedIds[targetIdx] );
            if( target == null ) {
              break;
            }

            ++targetIdx;
            int newDiff = ( turnAngle + 360
                - (int)UwanUtility.getAngle(
                    whipPath[pathIdx][0],
                    whipPath[pathIdx][1],
                    target.x, target.y ) ) % 360;
            // Facing the new target picks the turn direction, and the pattern state is cleared so
            // that a new search can run.
            turning = newDiff < 180 ? 0 : 1;
            whipPath[pathIdx][3] = 2;
            patternFound = false;
            turnStep = -1;
            turnSteps = 0;
            lastPt = pathIdx;
          }

          // At the end of the array, every point from lastPt on is hidden. If no target was
          // reached, lastPt is still 0 and nothing is drawn.
          if( pathIdx == 299 ) {
            for( int ii = lastPt; ii < 300; ++ii ) {
              whipPath[ii][2] = 0;
            }
          }

          ++pathIdx;
          prevDist = dist;
        }

        tracked = true;
      } else {
        tracked = false;
        lockedIds[0] = -1;
      }

      if( !tracked ) {
        // no target: a straight whip bent by the swing angle
        int bend = 0;

        // The bend grows by 3 degrees per point until it reaches |swingAngle|; swingAngle 42 is
        // reached after 14 points.
        for( int pt = 1; pt < 300; ++pt ) {
          if( Math.abs( bend ) < Math.abs( swingAngle ) ) {
            if( swingAngle > 0 ) {
              bend += 3;
            } else if( swingAngle < 0 ) {
              bend -= 3;
            }
          }
          whipPath[pt][0] = (int)( (double)whipPath[pt - 1][0]
              + (double)( 20 * 100 )
                  * Math.cos( (double)( bend + 270 ) * Math.PI / (double)180 ) );
          whipPath[pt][1] = (int)( (double)whipPath[pt - 1][1]
              + (double)( 20 * 100 )
                  * Math.sin( (double)( bend + 270 ) * Math.PI / (double)180 ) );
          whipPath[pt][2] = 10;
          // The first point that lies off-screen by more than 50 stays active, and every point
          // after it keeps state 0.
          if( !LFUwanGame.isInsideScreen( whipPath[pt][0],
              whipPath[pt][1], 50, 50 ) ) {
            break;
          }
        }
      }

      // drop locks on enemies that no longer exist
      for( int li = 0; li < 2 && lockedIds[li] != -1; ++li ) {
        if( LFUwanGame.getEnemy( enemies, lockedIds[li] ) == null ) {
          for( int lj = li; lj <= 0; ++lj ) {
            lockedIds[lj] = lockedIds[lj + 1];
          }

          lockedIds[1] = -1;
          --li;
        }
      }
    }
  }

  public final void reset() {
    swingAngle = 0;

    for( int i = 0; i < 2; ++i ) {
      // -1 is the empty-lock marker that updatePath and the clean-up loop check.
      lockedIds[i] = -1;
    }

    for( int i = 0; i < 10; ++i ) {
      savedPositions[i][0] = table.getPosX();
      savedPositions[i][1] = table.getPosY();
    }
  }

  public final void start() {
    // Only the time window is opened here; the locks and swing are cleared by reset().
    activatedTime = LFUwanGame.getGameTime();
  }
}

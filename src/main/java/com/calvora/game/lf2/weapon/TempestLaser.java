/*
 * Fires three laser beams at once and steers them as a fan that the owner can sweep left or right.
 * start() stamps activatedTime and launches every beam. During the next 150 game-time units,
 * sweepBeams() moves the shared sweepOffset and re-aims the beams, checkHits() applies damage
 * scaled by stage and counter, and render() draws the beams with a rotating spark. initTables()
 * must run before checkHits(), because it builds the altAngleTable rows that checkHits indexes.
 */
package com.calvora.game.lf2.weapon;

import com.calvora.game.lf2.AttackDataTable;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

public final class TempestLaser
    extends WeaponBase {

  /**
   * Three beams, with index 1 as the middle one; checkHits and render treat that beam differently
   * from the outer two.
   */
  private LaserBeam[] beams = new LaserBeam[3];
  public int[][] angleTable;
  private int[][] altAngleTable;
  private int sweepOffset;

  public TempestLaser(
      AttackDataTable attackTable ) {
    super( attackTable );
    for( int i = 0; i < this.beams.length; ++i ) {
      this.beams[i] = new LaserBeam( 3000, 30 );
    }
  }

  public final void initTables() {
    // Rows 0 to 2 are zero, so stages 0 to 2 give no damage; column 0 is read for normal shots and
    // column 1 for super shots.
    this.angleTable = new int[][] { new int[2], new int[2], new int[2],
        { 28, 49 }, { 34, 66 }, { 40, 83 }, { 46, 100 } };
    UwanUtility.addToChecksum( this.angleTable );
    this.altAngleTable = new int[][] { new int[2], new int[2], new int[2],
        { 168, 269 }, { 175, 248 }, { 171, 246 }, { 177, 244 } };
    UwanUtility.addToChecksum( this.altAngleTable );
  }

  public final void checkHits(
      Enemy enemy,
      int minY,
      int maxY,
      int minX,
      int maxX ) {
    if( LFUwanGame.getGameTime()
        - this.activatedTime <= 150 ) {
      // The stage indexes the seven rows of altAngleTable, so it must lie in 0 to 6.
      int stage = this.table.getAnimFrame2();
      int damage = 0;
      if( this.table.isSuper() ) {
        // Example: at stage 3, super, with counter 50, damage is 269 * 50 / 100 = 134, and the
        // middle beam gets 268.
        damage = this.altAngleTable[stage][1]
            * this.table.getCounterX() / 100;
      } else {
        damage = this.altAngleTable[stage][0]
            * this.table.getCounterX() / 100;
      }
      // the middle beam deals double damage
      for( int i = 0; i < this.beams.length; ++i ) {
        if( i == 1 ) {
          this.beams[i].checkHits(
              enemy, minY, maxY, minX, maxX,
              damage << 1 );
        } else {
          this.beams[i].checkHits(
              enemy, minY, maxY, minX, maxX, damage );
        }
      }
    }
  }

  public final void render(
      UwanGraphics g,
      SystemImage[] sysImgs, boolean flip ) {
    if( LFUwanGame.getGameTime() - this.activatedTime <= 150
        && LFUwanGame.currentFighterIndex == 7
        && this.table.getCounterX() > 0
        && !flip
        && this.table.getCounterX() > 0 ) {
      // Alpha rises linearly to 99 at counter 20, then more slowly; counter 10 gives 49 and
      // counter 100 gives 99 + 80 * 34 / 80 = 133.
      int alpha = 99;
      if( this.table.getCounterX() > 20 ) {
        alpha = ( 99 + ( this.table.getCounterX()
            - 20 ) * 34 / 80 );
      } else {
        alpha = ( this.table.getCounterX() * 99 / 20 );
      }

      g.setupBatchRendering();
      // Stepping by 2 draws only the outer beams 0 and 2; the middle beam is drawn next with its
      // length raised by 30.
      for( int i = 0; i < this.beams.length; i += 2 ) {
        this.beams[i].render(
            sysImgs, this.table.getPosX(),
            this.table.getPosY(),
            this.table.getCounterX(), 3, 1,
            LFUwanGame.whipLaserUIFImage,
            LFUwanGame.whipLaserHitUIFImage );
      }
      this.beams[1].render(
          sysImgs, this.table.getPosX(),
          this.table.getPosY(),
          this.table.getCounterX() + 30, 3, 1,
          LFUwanGame.whipLaserUIFImage,
          LFUwanGame.whipLaserHitUIFImage );
      g.drawUIFImage( sysImgs,
          LFUwanGame.whipLaserSparkUIFImage,
          LFUwanGame.getAbsoluteX( this.table.getPosX() ),
          LFUwanGame.getAbsoluteY(
              this.table.getPosY() ) - (float)10,
          3, 255, 255, 255, 255,
          1, 1, LFUwanGame.getGameTime() * 3 % 360 * 10,
          alpha );
      g.flushBatchRendering();
    }
  }

  public final void reset() {
    // Centers the fan again, so a new shot starts straight.
    this.sweepOffset = 0;

    for( int i = 0; i < this.beams.length; ++i ) {
      this.beams[i].init(
          this.table.getPosX(),
          this.table.getPosY() );
    }
  }

  public final void start() {
    LFUwanGame.isTempestLaserWavNeedToPlay = true;
    for( int i = 0; i < this.beams.length; ++i ) {
      // Each beam is launched toward a point 1300 units above the owner's current position.
      this.beams[i].fire(
          this.table.getPosX(),
          this.table.getPosY() - 1300 );
    }

    // Stamping the time opens the 150-unit window that checkHits, render and sweepBeams all test.
    this.activatedTime = LFUwanGame.getGameTime();
  }

  public final void sweepBeams() {
    if( LFUwanGame.getGameTime()
        - this.activatedTime <= 150 ) {
      // Below 3 on this stat, the offset is not changed here and keeps its last value.
      if( this.table.getStat( 21 ) >= 3 ) {
        if( this.table.isFrozen() ) {
          // Frozen pushes the offset up by 12 to a cap of 20, and locked pushes it down to -20;
          // with neither, it eases back by 7 per call, for example 20, 13, 6, 0.
          this.sweepOffset += 12;
          if( this.sweepOffset > 20 ) {
            this.sweepOffset = 20;
          }
        } else if( this.table.isLocked() ) {
          this.sweepOffset -= 12;
          if( this.sweepOffset < -20 ) {
            this.sweepOffset = -20;
          }
        } else if( this.sweepOffset > 0 ) {
          this.sweepOffset -= 7;
          if( this.sweepOffset < 0 ) {
            this.sweepOffset = 0;
          }
        } else if( this.sweepOffset < 0 ) {
          this.sweepOffset += 7;
          if( this.sweepOffset > 0 ) {
            this.sweepOffset = 0;
          }
        }
      }

      // beams fan out 30 degrees apart around the sweep offset
      for( int i = 0; i < this.beams.length; ++i ) {
        int sweep = this.sweepOffset
            + ( i - 1 ) * 30;
        // Adding 360 keeps the angle non-negative; with offset -20, beam 0 gets -50, which becomes
        // 310, and beam 2 gets 10.
        sweep = ( sweep + 360 ) % 360;
        this.beams[i].update( this.table.getPosX(),
            this.table.getPosY(),
            this.table.getHitWidth(),
            this.table.getHitHeight(), sweep,
            false );
      }
    }
  }
}
